/*
 * Plain, non-serializable file description: uri string, name, size and MIME type.
 */
package app.rest.model2

data class Upload(
    val uri: String,
    val name: String,
    val size: Long,
    val mimeType: String
)
