package co.fentetia.ui.styling.element

import android.widget.ImageView
import javax.inject.Inject

/**
 * Styles the older screens' elements (no file held it; written from the KYC photo preview): a
 * photo is shown whole, centred and in its own proportions.
 */
class ElementStyler @Inject constructor() {
    fun styleImage(imageView: ImageView) {
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
