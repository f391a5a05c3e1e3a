/*
 * Turns an autocomplete text view into a read-only dropdown picker. A tap hides the keyboard and
 * opens the suggestion list, while typing, focus and long-press are switched off. All three
 * constructors repeat the same setup, so a change to one must be copied to the other two.
 */
package co.fentetia.wallet.common.presentation.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.resources.R

class SpinnerView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context) {
        // The third argument is the end slot, so the dropdown icon sits on the right at its
        // intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(getContext(), R.drawable.dropdown_icon),
            null
        )
        // The keyboard is hidden first so it does not cover the opened list.
        setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            showDropDown()
        }
        // With no key listener, typing cannot change the text.
        keyListener = null
        setLines(1)
        maxLines = 1
        // Because the view is not focusable, a tap reaches the click listener instead of placing a
        // cursor.
        isFocusable = false
        isLongClickable = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(getContext(), R.drawable.dropdown_icon),
            null
        )
        setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            showDropDown()
        }
        keyListener = null
        setLines(1)
        maxLines = 1
        isFocusable = false
        isLongClickable = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(getContext(), R.drawable.dropdown_icon),
            null
        )
        setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            showDropDown()
        }
        keyListener = null
        setLines(1)
        maxLines = 1
        isFocusable = false
        isLongClickable = false
    }

    fun setSelectionOrClear(selection: String?) {
        // Passing false turns off filtering, so setting the text does not pop up the list. Below
        // API 17 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setText(selection, false)
        }
    }
}
