/*
 * Holds one localized guide article; its URL, title and HTML body may be null, while attachments
 * is a non-null list.
 */
package app.eltero

data class GuideArticle(
    val id: Long,
    val locale: String,
    val htmlUrl: String?,
    val title: String?,
    val htmlBody: String?,
    val attachments: List<GuideAttachment>
)
