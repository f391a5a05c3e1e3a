/*
 * Restyles an image view from the host's theme configuration when it is built. Each constructor
 * chains to the three-argument one, which skips theming in the layout editor and otherwise reads
 * the IncodeWelcome singleton, so that singleton must be ready before inflation.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeImageView: AppCompatImageView {

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, set: AttributeSet?) : this(
        context,
        set,
        R.style.onboard_sdk_ImageViewDefault
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        if (isInEditMode) return

        initCustomView(attrs)
    }

    // Applies the themed countdown background style and tint when dynamic styling is enabled
    private fun initCustomView(attrs: AttributeSet?) {
        if (!IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) return

        val themeConfig = IncodeWelcome.instance.internalConfig.themeConfiguration()
        // A view is restyled only if its XML style attribute is exactly the SDK countdown
        // background style and the configured style is not -1.
        if (attrs != null && attrs.styleAttribute == R.style.onboard_sdk_CountdownAnimationBackground && themeConfig.countdownAnimationBackgroundStyle != -1) {
            style(themeConfig.countdownAnimationBackgroundStyle)
            // The tint is read from the themed style resource itself, not from the XML attributes;
            // if that style defines no tint, getColorStateList yields null and the view has no
            // tint.
            val a = context.obtainStyledAttributes(themeConfig.countdownAnimationBackgroundStyle, intArrayOf(android.R.attr.tint))
            imageTintList = a.getColorStateList(0)
            a.recycle()
        }
    }
}
