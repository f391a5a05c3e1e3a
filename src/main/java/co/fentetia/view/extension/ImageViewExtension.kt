package co.fentetia.view.extension

import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * Sets the image resource if [imageResId] is neither null nor 0, otherwise hides the view.
 */
fun ImageView.setImageResourceOrHide(@DrawableRes imageResId: Int?) {
    // 0 is treated like null because it is never a valid resource id.
    if (imageResId != null && imageResId != 0) {
        setImageResource(imageResId)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/** Shows the drawable that the view's theme sets for [attr]. */
fun ImageView.setDrawableAttr(@AttrRes attr: Int) {
    setImageResource(resolveThemeResourceId(attr))
}

/** [setImageResourceOrHide] under the name that the KYC overview's rows call (a reused row may have hidden it). */
fun ImageView.setImage(@DrawableRes imageResId: Int) = setImageResourceOrHide(imageResId)
