/*
 * Applies a host-configured spinner style on construction when dynamic styling is on. All
 * constructors reach the three-argument one, which does nothing in the layout editor.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class IncodeSpinner: AppCompatSpinner {

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, set: AttributeSet?) : this(
        context,
        set,
        android.R.attr.spinnerStyle
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        if (isInEditMode) return

        initCustomView()
    }

    private fun initCustomView() {
        if (!IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) return

        val themeConfig = IncodeWelcome.instance.internalConfig.themeConfiguration()
        // A configured value of -1 means no style, so the spinner keeps the platform spinnerStyle
        // default.
        if (themeConfig.spinnerStyle != -1) {
            style(themeConfig.spinnerStyle)
        }
    }
}
