/*
 * Unchecked exception that GlUtils throws when a shader fails to compile.
 */
package app.gl

class GlException(message: String) : RuntimeException(message)
