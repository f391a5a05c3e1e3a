/*
 * Creates one AppCompatTextView per builder and styles it in place: applyStyle sets the survey
 * question appearance and padding, and setPaddingFromDimens turns dimension resources into pixel
 * padding. Subclasses and other builders work on this same textView instance, so each call changes
 * that one view.
 */
package co.fentetia.views

import android.content.Context
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.view.extension.resolveThemeResourceId
import co.fentetia.view.extension.setTextColorRes
import mx.com.tala.R

abstract class BaseTextViewBuilder(
    val context: Context
) {
    val textView: AppCompatTextView = AppCompatTextView(context)

    fun applyStyle(
        isEditable: Boolean = true
    ) = with(textView) {

        setTextAppearance(this.resolveThemeResourceId(R.attr.Common_Survey_NormalQuestionStyle))

        setPaddingFromDimens(
            top = R.dimen.padding_four,
            bottom = R.dimen.padding_one
        )

        // A non-editable question gets the non-editable color and is disabled, while an editable
        // one keeps the appearance's color.
        if (isEditable.not()) {
            textView.setTextColorRes(R.attr.Common_Survey_NormalQuestionNonEditableColor)
            isEnabled = false
        }
    }

    internal fun setPaddingFromDimens(
        @DimenRes left: Int = R.dimen.common_resources_zero,
        @DimenRes top: Int,
        @DimenRes right: Int = R.dimen.common_resources_zero,
        @DimenRes bottom: Int = R.dimen.common_resources_zero
    ) {
        // getDimensionPixelOffset truncates to whole pixels, and any side left at its default gets
        // zero padding.
        val paddingLeft = context.resources.getDimensionPixelOffset(left)
        val paddingTop = context.resources.getDimensionPixelOffset(top)
        val paddingRight = context.resources.getDimensionPixelOffset(right)
        val paddingBottom = context.resources.getDimensionPixelOffset(bottom)
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
