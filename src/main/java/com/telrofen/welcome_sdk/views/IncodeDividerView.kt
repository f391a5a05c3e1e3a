/*
 * Applies the divider style from the SDK theme configuration to a plain view at construction. It
 * does so only when the configured value is not -1 and the repository reports that dynamic styling
 * is available; otherwise the view keeps its default divider style.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_Divider
) : View(context, attrs, defStyleAttr) {

    init {
        // Skipped in the layout editor preview, which shows only the default style.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val companion = IncodeWelcome.Companion
        val config = companion.instance.getInternalConfig().themeConfiguration()
        val incodeRepository = companion.instance.incodeWelcomeRepositoryComponent.incodeRepository

        if (config.getDividerStyle() != -1 && incodeRepository.isDynamicStylingAvailable()) {
            style(config.getDividerStyle())
        }
    }
}
