/*
 * Restyles a button at construction from the SDK theme configuration, but only when the repository
 * reports that dynamic styling is available. The init block reads the style named in the layout's
 * style attribute and swaps in the configured style and text appearance for that XML style. It
 * then reads android:gravity from the layout and sets it again. A button with no matched XML
 * style, or whose configured style is -1, keeps the look its layout gave it.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_ButtonPrimary
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // In the layout editor preview the SDK singleton lookups are skipped, and the button shows
        // only its XML style.
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val companion = IncodeWelcome.Companion
        val incodeRepository = companion.instance.incodeWelcomeRepositoryComponent.incodeRepository

        // With dynamic styling off, the method returns before both the override and the gravity
        // step, so all styling comes from the framework constructor.
        if (!incodeRepository.isDynamicStylingAvailable()) {
            return
        }

        val config = companion.instance.getInternalConfig().themeConfiguration()
        // styleAttribute is the resource id from the element's style attribute. When there is no
        // AttributeSet this is null, and no branch below matches.
        val incodeStyle = attrs?.styleAttribute

        // Apply the themed override for the XML style, when one is configured
        when (incodeStyle) {
            // Each branch treats -1 as no override configured for that style. For example, a
            // layout using onboard_sdk_ButtonPrimaryMedium with a configured value of -1 keeps its
            // XML look. Any other value is applied both as the view style and as the text
            // appearance, so the text colour and size also follow the configured style.
            R.style.onboard_sdk_ButtonPrimaryBig -> {
                if (config.getButtonPrimaryBigStyle() != -1) {
                    style(config.getButtonPrimaryBigStyle())
                    setTextAppearance(config.getButtonPrimaryBigStyle())
                }
            }
            R.style.onboard_sdk_ButtonPrimaryBigAlt -> {
                if (config.getButtonPrimaryBigAltStyle() != -1) {
                    style(config.getButtonPrimaryBigAltStyle())
                    setTextAppearance(config.getButtonPrimaryBigAltStyle())
                }
            }
            R.style.onboard_sdk_ButtonPrimaryMedium -> {
                if (config.getButtonPrimaryMediumStyle() != -1) {
                    style(config.getButtonPrimaryMediumStyle())
                    setTextAppearance(config.getButtonPrimaryMediumStyle())
                }
            }
            R.style.onboard_sdk_ButtonPrimarySmall -> {
                if (config.getButtonPrimarySmallStyle() != -1) {
                    style(config.getButtonPrimarySmallStyle())
                    setTextAppearance(config.getButtonPrimarySmallStyle())
                }
            }
            R.style.onboard_sdk_ButtonSecondaryBig -> {
                if (config.getButtonSecondaryBigStyle() != -1) {
                    style(config.getButtonSecondaryBigStyle())
                    setTextAppearance(config.getButtonSecondaryBigStyle())
                }
            }
            R.style.onboard_sdk_ButtonSecondaryMedium -> {
                if (config.getButtonSecondaryMediumStyle() != -1) {
                    style(config.getButtonSecondaryMediumStyle())
                    setTextAppearance(config.getButtonSecondaryMediumStyle())
                }
            }
            R.style.onboard_sdk_ButtonSecondarySmall -> {
                if (config.getButtonSecondarySmallStyle() != -1) {
                    style(config.getButtonSecondarySmallStyle())
                    setTextAppearance(config.getButtonSecondarySmallStyle())
                }
            }
            R.style.onboard_sdk_ButtonTextBig -> {
                if (config.getButtonTextBigStyle() != -1) {
                    style(config.getButtonTextBigStyle())
                    setTextAppearance(config.getButtonTextBigStyle())
                }
            }
            R.style.onboard_sdk_ButtonTextMedium -> {
                if (config.getButtonTextMediumStyle() != -1) {
                    style(config.getButtonTextMediumStyle())
                    setTextAppearance(config.getButtonTextMediumStyle())
                }
            }
            R.style.onboard_sdk_ButtonTextSmall -> {
                if (config.getButtonTextSmallStyle() != -1) {
                    style(config.getButtonTextSmallStyle())
                    setTextAppearance(config.getButtonTextSmallStyle())
                }
            }
            R.style.onboard_sdk_ButtonNeedHelp -> {
                if (config.getButtonNeedHelpStyle() != -1) {
                    style(config.getButtonNeedHelpStyle())
                    setTextAppearance(config.getButtonNeedHelpStyle())
                }
            }
            R.style.onboard_sdk_ButtonNeedHelpManualCapture -> {
                if (config.getButtonNeedHelpManualCaptureStyle() != -1) {
                    style(config.getButtonNeedHelpManualCaptureStyle())
                    setTextAppearance(config.getButtonNeedHelpManualCaptureStyle())
                }
            }
        }

        // These attributes are read after the override, so the gravity written on the element
        // itself is set last and wins over any gravity in the configured style.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.onboard_sdk_IncodeButton,
            0, 0
        )
        setXmlAttributes(typedArray)
    }

    /**
     * Sets gravity only when the layout supplied one. A missing value reads as the default of -1,
     * and real gravity flags are never negative. The finally block recycles the array even if
     * reading throws.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            val gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeButton_android_gravity, -1)
            if (gravity >= 0) {
                setGravity(gravity)
            }
        } finally {
            typedArray.recycle()
        }
    }
}
