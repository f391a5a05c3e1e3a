package imageutils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Shows the drawable [drawableRes] in [imageView] (vectors included, through AppCompat), or no image when it is null
 * (the first commit names it, in no file).
 */
fun setDrawableResCompat(imageView: ImageView, @DrawableRes drawableRes: Int?) {
    imageView.setImageDrawable(drawableRes?.let { AppCompatResources.getDrawable(imageView.context, it) })
}
