package co.fentetia.atlas.loans.repayment.common.presentation.model

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes

/**
 * Only two states exist, so callers must map both cases.
 */
enum class ViewVisibility {
    VISIBLE,
    INVISIBLE;

    companion object {
        /**
         * The style that the theme attribute [attr] names in [view]'s theme (the older decline reasons' option style);
         * 0, which keeps the wrapped context's theme, where no view is given or the theme names none.
         */
        @JvmStatic
        fun resolveStyle(view: View?, @AttrRes attr: Int): Int {
            val value = TypedValue()
            return if (view != null && view.context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
        }
    }
}
