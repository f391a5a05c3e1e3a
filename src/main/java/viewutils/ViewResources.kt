package viewutils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import co.fentetia.view.extension.setVisible

/** The colour of [colorRes] in the view's theme (the news card's form; no file held it). */
fun View.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** Shows the drawable [drawableRes] (the news card's form; no file held it). */
fun ImageView.setImage(@DrawableRes drawableRes: Int) = setImageResource(drawableRes)

/** Shows [text], or hides the view where there is none (the news card's form; no file held it). */
fun TextView.setNullableText(text: CharSequence?) {
    this.text = text
    setVisible(text != null)
}
