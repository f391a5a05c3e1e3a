/*
 * Swaps the SDK's default text styles for host-themed ones and offers a tint for compound
 * drawables. The three-argument constructor matches the XML style attribute to a themed style,
 * applies it, and then re-reads gravity, maxLines and the SDK text colour from the XML attributes
 * so they override the theme. All of this reads the IncodeWelcome singleton, except in the layout
 * editor.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeTextView: AppCompatTextView {

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, set: AttributeSet?) : this(
        context,
        set,
        R.style.onboard_sdk_LabelBig
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // The layout editor preview returns here, so it never reaches the IncodeWelcome singleton.
        if (isInEditMode) return

        initCustomView(attrs)
    }

    private fun initCustomView(attrs: AttributeSet?) {
        // When dynamic styling is off or no theme configuration exists, the method returns early,
        // so setXmlAttributes is not reached either.
        if (!IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) return

        val themeConfig = IncodeWelcome.instance.internalConfig?.themeConfiguration()
        themeConfig ?: return

        // Replace the SDK's default text style with the themed one configured for it
        val styleId = if (attrs != null) attrs.styleAttribute else null
        // The first matching branch wins. A view whose XML has no style attribute gives 0, and 0
        // matches none of the SDK styles. A themed value of -1 means the style is not configured.
        // In each of these cases no branch runs and the view keeps its default style. For example,
        // a view styled onboard_sdk_Headline2 whose headline2Style is -1 falls through every
        // branch.
        when {
            // style() applies the view attributes of the themed style, and setTextAppearance()
            // applies its text-appearance attributes such as font and size.
            styleId != null && styleId == R.style.onboard_sdk_Headline1 && themeConfig.headline1Style != -1 -> {
                style(themeConfig.headline1Style)
                setTextAppearance(themeConfig.headline1Style)
            }
            styleId != null && styleId == R.style.onboard_sdk_Headline2 && themeConfig.headline2Style != -1 -> {
                style(themeConfig.headline2Style)
                setTextAppearance(themeConfig.headline2Style)
            }
            styleId != null && styleId == R.style.onboard_sdk_Headline3 && themeConfig.headline3Style != -1 -> {
                style(themeConfig.headline3Style)
                setTextAppearance(themeConfig.headline3Style)
            }
            styleId != null && styleId == R.style.onboard_sdk_Headline4 && themeConfig.headline4Style != -1 -> {
                style(themeConfig.headline4Style)
                setTextAppearance(themeConfig.headline4Style)
            }
            styleId != null && styleId == R.style.onboard_sdk_BodyBig && themeConfig.bodyBigStyle != -1 -> {
                style(themeConfig.bodyBigStyle)
                setTextAppearance(themeConfig.bodyBigStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_BodyLead && themeConfig.bodyLeadStyle != -1 -> {
                style(themeConfig.bodyLeadStyle)
                setTextAppearance(themeConfig.bodyLeadStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_BodyQuote && themeConfig.bodyQuoteStyle != -1 -> {
                style(themeConfig.bodyQuoteStyle)
                setTextAppearance(themeConfig.bodyQuoteStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_BodyLongText && themeConfig.bodyLongTextStyle != -1 -> {
                style(themeConfig.bodyLongTextStyle)
                setTextAppearance(themeConfig.bodyLongTextStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_LabelBig && themeConfig.labelBigStyle != -1 -> {
                style(themeConfig.labelBigStyle)
                setTextAppearance(themeConfig.labelBigStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_LabelSmall && themeConfig.labelSmallStyle != -1 -> {
                style(themeConfig.labelSmallStyle)
                setTextAppearance(themeConfig.labelSmallStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_BottomSheetItem && themeConfig.bottomSheetItemStyle != -1 -> {
                style(themeConfig.bottomSheetItemStyle)
                setTextAppearance(themeConfig.bottomSheetItemStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_ScanFeedbackTextBig && themeConfig.scanFeedbackTextBigStyle != -1 -> {
                style(themeConfig.scanFeedbackTextBigStyle)
                setTextAppearance(themeConfig.scanFeedbackTextBigStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_ScanFeedbackTextSmall && themeConfig.scanFeedbackTextSmallStyle != -1 -> {
                style(themeConfig.scanFeedbackTextSmallStyle)
                setTextAppearance(themeConfig.scanFeedbackTextSmallStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_ManualCaptureInstructionsText && themeConfig.manualCaptureInstructionsTextStyle != -1 -> {
                style(themeConfig.manualCaptureInstructionsTextStyle)
                setTextAppearance(themeConfig.manualCaptureInstructionsTextStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_CountdownAnimationText && themeConfig.countdownAnimationTextStyle != -1 -> {
                style(themeConfig.countdownAnimationTextStyle)
                setTextAppearance(themeConfig.countdownAnimationTextStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_FaceMatchProgressTextBig && themeConfig.faceMatchProgressTextBigStyle != -1 -> {
                style(themeConfig.faceMatchProgressTextBigStyle)
                setTextAppearance(themeConfig.faceMatchProgressTextBigStyle)
            }
            styleId != null && styleId == R.style.onboard_sdk_FaceMatchProgressTextMedium && themeConfig.faceMatchProgressTextMediumStyle != -1 -> {
                style(themeConfig.faceMatchProgressTextMediumStyle)
                setTextAppearance(themeConfig.faceMatchProgressTextMediumStyle)
            }
        }

        // The default style attribute and default style resource are both 0, so the array holds
        // only values from the XML attributes and the theme. This keeps the themed style just
        // applied from being read back.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.onboard_sdk_IncodeTextView,
            0,
            0
        )
        setXmlAttributes(a)
    }

    // Re-applies XML attributes so they win over the themed style
    private fun setXmlAttributes(a: TypedArray) {
        try {
            // The default is -1 so that an attribute left out of the XML leaves the themed value
            // alone. Any value of zero or more is applied.
            val gravity = a.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_gravity, -1)
            if (gravity >= 0) {
                setGravity(gravity)
            }
            val maxLines = a.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_maxLines, -1)
            if (maxLines >= 0) {
                setMaxLines(maxLines)
            }

            // Any value other than -1 is applied. Opaque white is 0xFFFFFFFF, which is -1 as an
            // Int, so an explicit white cannot be told apart from an absent attribute and is
            // skipped.
            val textColor = a.getInteger(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor, -1)

            if (textColor != -1) {
                setTextColor(textColor)
            }
        } finally {
            // Recycling happens in finally, so the TypedArray is released even if a getter or
            // setter throws.
            a.recycle()
        }
    }

    /**
     * compoundDrawables holds four slots (start/left, top, end/right, bottom), and empty slots are
     * skipped. SRC_IN keeps each drawable's shape and replaces its colour; for example, 0xFFFF0000
     * turns every opaque pixel red. Only drawables present at the time of the call are tinted.
     */
    fun setDrawableTint(@ColorInt colorInt: Int) {
        for (drawable in compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    }
}
