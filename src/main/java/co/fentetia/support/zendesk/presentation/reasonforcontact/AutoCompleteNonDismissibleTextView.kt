/*
 * Provides an autocomplete text view whose drop-down ignores ordinary dismiss requests, so only an
 * explicit forceDismissDropDown call closes it.
 */
package co.fentetia.support.zendesk.presentation.reasonforcontact

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class AutoCompleteNonDismissibleTextView : AppCompatAutoCompleteTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Calls the superclass dismissal directly, bypassing the empty override below.
     */
    fun forceDismissDropDown() {
        super.dismissDropDown()
    }

    // The drop-down stays open; only forceDismissDropDown closes it.
    override fun dismissDropDown() {}
}
