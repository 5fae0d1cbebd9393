package app.obribex.encode

import android.util.Size
import app.context.key.ContextDefaults
import app.context.key.MetadataKeys
import app.camera.media.MediaLocation
import app.logging.core.Logger
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.memory.ByteBufferOutputStream
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder
import org.apache.commons.imaging.formats.jpeg.xmp.JpegXmpRewriter
import java.nio.BufferOverflowException

/**
 * Turns a JPEG and a run of equal-sized NV21 frames into one JPEG that carries an encoded video
 * after the image data, with XMP metadata pointing at that video.
 */
class ObriBexWriter {

    /**
     * Replaced by a fresh manager on every encodeVideo call, sized to that call's frames.
     */
    private lateinit var encoderManager: EncoderManager

    suspend fun buildObriBex(
        image: JpgImage,
        frames: List<YuvNv21Image>
    ): JpgImage {

        // Checked first because the frame size below is read from frames[0].
        require(frames.isNotEmpty()) { "Frames must not be empty" }

        val videoSize = Size(frames[0].width, frames[0].height)

        // Every frame must match the first frame's width and height, so a 640x480 list holding one
        // 320x240 frame fails here before any encoding starts.
        require(
            frames.all {
                it.width == videoSize.width &&
                        it.height == videoSize.height
            }
        ) { "All frames must have same size" }

        val video = encodeVideo(
            frameSize = videoSize,
            frames = frames
        )

        val obriBex = appendVideo(
            image = image,
            video = video
        )

        return obriBex
    }

    private suspend fun encodeVideo(
        frameSize: Size,
        frames: List<YuvNv21Image>
    ): MediaLocation {
        encoderManager = EncoderManager(size = frameSize)
        val videoFile = encoderManager.encode(frames = frames)
        // Duration is fixed at 1000 whatever the frame count, and the context is the defaults
        // merged with the first frame's context.
        return MediaLocation(
            file = videoFile,
            width = frameSize.width,
            height = frameSize.height,
            timestamp = System.currentTimeMillis(),
            duration = 1000,
            context = ContextDefaults.merge(frames[0].context)
        )
    }

    private suspend fun appendVideo(
        image: JpgImage,
        video: MediaLocation,
        memoryPool: MemoryPool = MemoryPoolHolder.sharedPool
    ): JpgImage {

        // The offset equals the video length because the video bytes are written last, so the
        // offset counts back from the end of the output.
        val xmp = buildXmpMetadata(
            videoOffset = video.file.length(),
            presentationTimestampUs = -1
        )

        // 33 extra bytes for the XMP segment header
        val newSize = image.size + xmp.length + 33 + video.file.length()
            .toInt()

        // Suspends until the pool can hand out a block of the computed size.
        val newBlock = memoryPool.allocateSuspending(newSize)

        val newImage = JpgImage.create(
            width = image.width,
            height = image.height,
            block = newBlock,
            context = image.context merge MetadataKeys.of(true)
        )

        try {

            val inputStream = image.block.getInputStream()
            val os = ByteBufferOutputStream(newImage.block.getBuffer())

            // Writes the JPEG with the XMP packet inserted into the new block's buffer, leaving
            // the buffer position just past the rewritten image.
            JpegXmpRewriter().updateXmpXml(inputStream, os, xmp)

            // Appends the whole video file, read into memory; if the buffer is smaller than the
            // result, put throws BufferOverflowException.
            os.buffer.put(video.file.readBytes())

        } catch (e: BufferOverflowException) {
            Logger.d { "Error appending Obribex, sizes don't match." }
            throw e
        } finally {
            // Runs on both success and failure, so the temporary encoded file is removed either
            // way.
            video.file.delete()
        }

        return newImage
    }

    private fun buildXmpMetadata(
        videoOffset: Long,
        presentationTimestampUs: Long
    ): String {
        return """<?xpacket begin="" id="W5M0MpCehiHzreSzNTczkc9d"?>
            <x:xmpmeta xmlns:x="adobe:ns:meta/" x:xmptk="XMP Core 5.1.2">
             <rdf:RDF xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#">
                <rdf:Description rdf:about=""
                    xmlns:GCamera="http://ns.google.com/photos/1.0/camera/"
                GCamera:MicroVideo="1"
                GCamera:MicroVideoVersion="1"
                GCamera:MicroVideoOffset="$videoOffset"
                GCamera:MicroVideoPresentationTimestampUs="$presentationTimestampUs"/>
                </rdf:RDF>
            </x:xmpmeta>
            <?xpacket end="w"?>"""
    }

    companion object
}
