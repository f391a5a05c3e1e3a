package co.fentetia.ui.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * View helpers under the names that the older screens call (no file held them): a view shown or gone
 * as a Boolean, and a snackbar tinted with a colour resource.
 */
var View.visibleState: Boolean
    get() = visibility == View.VISIBLE
    set(visible) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

fun Snackbar.applyBackgroundTint(@ColorRes colorRes: Int): Snackbar =
    setBackgroundTint(ContextCompat.getColor(context, colorRes))

/** The older cards' text setter (no file held it): the text view shows [value]. */
fun android.widget.TextView.setTextValue(value: String) {
    text = value
}

/** The payment amount screen's currency setter (no file held it): the text view shows [value]. */
fun android.widget.TextView.applyText(value: String) {
    text = value
}

/** The older cards' string resource setter (no file held it): the text view shows the string [textRes], or none. */
fun android.widget.TextView.setTextRes(@androidx.annotation.StringRes textRes: Int?) {
    if (textRes != null) setText(textRes) else text = null
}

/** The older cards' conditional view (no file held it): shown or gone as [visible], and [block] runs only when shown. */
fun View.setVisibleAndRun(visible: Boolean, block: () -> Unit) {
    visibleState = visible
    if (visible) block()
}

/** The older cards' image setter (no file held it): the image view shows the drawable [imageRes], or none. */
fun android.widget.ImageView.bindImage(@androidx.annotation.DrawableRes imageRes: Int?) {
    setImageResource(imageRes ?: 0)
}

/** The coach's message card's button label setter (no file held it): the button shows [value]. */
fun android.widget.Button.setButtonText(value: String) {
    text = value
}
