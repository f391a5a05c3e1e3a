/*
 * Holds the attachments and colors for one carousel; each field has a default, so an empty state
 * shows no rows.
 */
package app.article.attachment

import androidx.annotation.ColorInt

internal data class ArticleAttachmentCarouselCellState(
    val attachmentListData: List<ArticleAttachmentItem> = emptyList(),
    @ColorInt val textColor: Int = 0,
    @ColorInt val navigationButtonBackgroundColor: Int = 0,
    @ColorInt val focusedStateBorderColor: Int = 0
)
