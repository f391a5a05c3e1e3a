/*
 * Describes one article attachment; only size is nullable, and the name, content type and URL are
 * required strings.
 */
package app.eltero

data class GuideAttachment(

    val id: Long,

    val size: Long?,

    val fileName: String,

    val contentType: String,

    val contentUrl: String
)
