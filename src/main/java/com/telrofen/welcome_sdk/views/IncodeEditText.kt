/*
 * Restyles an edit text at construction from the SDK theme configuration. When dynamic styling is
 * available, the style named in the layout's style attribute is swapped for its configured
 * counterpart, and then android:gravity and android:inputType from the layout are set again. Only
 * the view style is replaced; no separate text appearance is applied.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val companion = IncodeWelcome.Companion
        val incodeRepository = companion.instance.incodeWelcomeRepositoryComponent.incodeRepository

        // Returning here also skips the gravity and input type step below, which leaves those to
        // the framework constructor.
        if (!incodeRepository.isDynamicStylingAvailable()) return

        val config = companion.instance.getInternalConfig().themeConfiguration()
        val styleAttr = attrs?.styleAttribute

        // Apply the themed override for the XML style, when one is configured
        when (styleAttr) {
            // A value of -1 means no override is configured, so the field keeps its XML style. A
            // missing or unmatched style attribute changes nothing.
            R.style.onboard_sdk_InputSpecial -> {
                if (config.getInputSpecialStyle() != -1) {
                    style(config.getInputSpecialStyle())
                }
            }
            R.style.onboard_sdk_InputBig -> {
                if (config.getInputBigStyle() != -1) {
                    style(config.getInputBigStyle())
                }
            }
            R.style.onboard_sdk_InputSmall -> {
                if (config.getInputSmallStyle() != -1) {
                    style(config.getInputSmallStyle())
                }
            }
            R.style.onboard_sdk_InputEditText -> {
                if (config.getInputEditTextStyle() != -1) {
                    style(config.getInputEditTextStyle())
                }
            }
            R.style.onboard_sdk_InputEditTextError -> {
                if (config.getInputEditTextErrorStyle() != -1) {
                    style(config.getInputEditTextErrorStyle())
                }
            }
            R.style.onboard_sdk_InputSpinner -> {
                if (config.getInputSpinnerStyle() != -1) {
                    style(config.getInputSpinnerStyle())
                }
            }
        }

        // These attributes are read after the override, so values written on the element win over
        // those in the configured style.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeEditText, 0, 0)
        setXmlAttributes(typedArray)
    }

    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            val gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_gravity, -1)
            if (gravity >= 0) setGravity(gravity)

            // A value of 0 is treated as absent, so an inputType whose value is 0 is never applied
            // here. The type from the constructor or the configured style stays in place.
            val inputType = typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_inputType, 0)
            if (inputType != 0) this.setInputType(inputType)
        } finally {
            typedArray.recycle()
        }
    }
}
