@file:JvmName("TextViewExtensionKt")

package co.fentetia.view.extension

import android.view.View
import android.widget.CompoundButton
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes

/**
 * Sets the text appearance to the style resolved from the given theme attribute.
 */
fun CompoundButton.setTextAppearanceAttr(@AttrRes textAppearanceAttr: Int) {
    // The resolved data is used as a style resource id.
    setTextAppearance(context.resolveThemeData(textAppearanceAttr))
}

/**
 * Sets the text color to the value of the given theme attribute.
 * */
fun TextView.setTextColorRes(@AttrRes colorAttr: Int) {
    setTextColor(context.resolveThemeData(colorAttr))
}

/**
 * Sets the text to the given resource ID or hides the view if the resource is not available.
 */
fun TextView.setTextResOrHide(@StringRes textResId: Int?) {
    // 0 counts as no resource and hides the view.
    val text = if (textResId != null && textResId != 0) resources.getString(textResId) else null
    setTextOrHide(text)
}

/**
 * Blank text also hides the view. The text is returned as a String, even when hidden.
 */
fun TextView.setTextOrHide(text: CharSequence?): String? {
    if (text != null && text.isNotBlank()) {
        setText(text)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
    return text?.toString()
}

/**
 * Non-greedy, so each opening tag pairs with the nearest {color}. "." does not cross newlines, so
 * tagged text must stay on one line.
 */
val colorTagPattern: Regex =
    Regex("(\\{color:(\\S+?)\\})(.*?)(\\{color\\})")

/**
 * Posts to this view's message queue a step that lowers the text size by one pixel while the text
 * takes more than two lines, then posts itself again, until the text fits or the size is not
 * positive.
 */
fun TextView.postAction() {
    post {
        if (lineCount > 2 && textSize > 0.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1.0f)
            postAction()
        }
    }
}
