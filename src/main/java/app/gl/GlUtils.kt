/*
 * Helper functions around GLES20 that create and delete textures, framebuffers and shader
 * programs, each passing ids through a one-element IntArray, and that log GL errors under one tag.
 * createProgram compiles both shaders, links them and returns the three handles, deleting whatever
 * it has made when a later step fails. GL errors are only logged, except for a failed shader
 * compile, which throws GlException. Every call needs a current GL context on the calling thread.
 */
package app.gl

import android.opengl.GLES20
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

object GlUtils {
    fun logError(errorString: String) {
        log(errorString)
    }

    fun createTexture(): Int {
        // The slot starts at -1, and the function returns whatever glGenTextures writes into it.
        return generateIds(-1) { id -> GLES20.glGenTextures(1, id, 0) }
    }

    fun createFramebuffer(): Int {
        return generateIds(-1) { id -> GLES20.glGenFramebuffers(1, id, 0) }
    }

    /**
     * Returns the program, vertex shader and fragment shader handles, or -1 for each of them
     * when the program could not be created.
     */
    fun createProgram(vertexSource: String, fragmentSource: String): IntArray {
        // On a failed compile this logs the info log and the numbered source, deletes the shader
        // and throws, so it never returns a failed handle to createProgram.
        fun compileShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type).withGlCheck("glCreateShader type=$type")
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
            if (compileStatus[0] == 0) {
                val errorString = GLES20.glGetShaderInfoLog(shader)
                logError(errorString)
                // Source lines without the trailing empty ones
                val result = source.split("\n").let {
                    if (it.isNotEmpty()) {
                        val iterator = it.listIterator(it.size)
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().isNotEmpty()) {
                                return@let it.take(iterator.nextIndex() + 1)
                            }
                        }
                    }
                    emptyList()
                }.toTypedArray()
                // Lines are numbered from 0, which matches the split index rather than editor line
                // numbers.
                result.indices.forEach { i ->
                    logError("$i: ${result[i]}")
                }
                GLES20.glDeleteShader(shader)
                throw GlException("Could not compile shader $type, $errorString")
            }
            return shader
        }
        // Slots stay -1 unless every step succeeds, which is how callers detect failure.
        val programHandles = IntArray(3) { -1 }
        var vertexShader = -1
        var fragmentShader = -1
        var program = -1
        // cleanup reads the captured vars at call time, so it deletes only the objects created so
        // far; handles of 0 or -1 are skipped.
        fun cleanup() {
            if (vertexShader > 0)
                GLES20.glDeleteShader(vertexShader)
            if (fragmentShader > 0)
                GLES20.glDeleteShader(fragmentShader)
            if (program > 0)
                GLES20.glDeleteProgram(program)
        }
        vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        if (vertexShader == 0) {
            cleanup()
            return programHandles
        }
        fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        if (fragmentShader == 0) {
            cleanup()
            return programHandles
        }
        program = GLES20.glCreateProgram().withGlCheck("glCreateProgram")
        if (program == 0) {
            log("Could not create program from $vertexSource, $fragmentSource")
            cleanup()
            return programHandles
        }
        // glAttachShader returns Unit, so withGlCheck is used here only to log any pending error.
        GLES20.glAttachShader(program, vertexShader)
            .withGlCheck("glAttachShader")
        GLES20.glAttachShader(program, fragmentShader)
            .withGlCheck("glAttachShader")
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        // A failed link deletes the program and both shaders, so no partial handles leak to the
        // caller.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            log("Could not link program: " + GLES20.glGetProgramInfoLog(program))
            cleanup()
            return programHandles
        }
        // The order is program, vertex shader, fragment shader; the caller then owns all three and
        // must delete them.
        programHandles[0] = program
        programHandles[1] = vertexShader
        programHandles[2] = fragmentShader
        return programHandles
    }

    fun deleteTexture(textureId: Int) {
        // generateIds is reused here just to wrap the id in a one-element array; its return value
        // is ignored.
        generateIds(textureId) { id -> GLES20.glDeleteTextures(1, id, 0) }
    }

    fun checkGlError(op: String) {
        // glGetError returns and clears one error flag per call, so this reads only the oldest
        // pending error and never throws.
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            // toHexString gives lowercase hex without padding, e.g. error 1282 logs as "op:
            // glError 0x502".
            val errorMessage = op + ": glError 0x" + Integer.toHexString(error)
            log(errorMessage)
        }
    }

    /**
     * Two bytes per short; direct native-order memory is the layout GLES20 buffer arguments read.
     */
    fun createShortBuffer(vararg shorts: Short): ShortBuffer =
        ByteBuffer.allocateDirect(2 * shorts.size)
            .order(ByteOrder.nativeOrder())
            .asShortBuffer()
            .apply {
                put(shorts)
                // put advanced the position, so it is reset to 0 so that readers start at the
                // first short.
                position(0)
            }

    private fun generateIds(initialValue: Int, function: (IntArray) -> Unit): Int {
        val array = intArrayOf(initialValue)
        function(array)
        return array[0]
    }

    fun deleteFramebuffer(framebufferID: Int) {
        generateIds(framebufferID) { id -> GLES20.glDeleteFramebuffers(1, id, 0) }
    }

    /**
     * Returns the receiver unchanged after logging any pending error, so a GL call can be checked
     * inline.
     */
    fun <T> T.withGlCheck(op: String): T {
        checkGlError(op)
        return this
    }

    private fun log(errorString: String) {
        Log.e("GLExtensions", errorString)
    }
}
