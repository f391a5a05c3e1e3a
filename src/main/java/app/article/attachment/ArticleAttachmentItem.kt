/*
 * Immutable data for one carousel attachment, compared by all five fields.
 */
package app.article.attachment

internal data class ArticleAttachmentItem(
    val id: Long,
    val title: String,
    val type: String,
    val size: Long,
    val contentUrl: String
)
