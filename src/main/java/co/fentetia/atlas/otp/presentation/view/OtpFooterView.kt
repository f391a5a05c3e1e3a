/*
 * Inflates the OTP footer layout into this ConstraintLayout and, only when the tablet flag
 * attribute is true, replaces the layout params of its children during construction. The
 * background fills its parent and is pinned to the top. The footer row gets a bottom margin and
 * turns vertical, its two wrappers get equal top and bottom spacing, and the buttons stretch to
 * full width. Without the flag, the inflated layout is left unchanged.
 */
package co.fentetia.atlas.otp.presentation.view

import dimens.Dimens
import attrs.Styleable
import databinding.OtpFooterBinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

class OtpFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, and declared above init, so all children exist before the
     * tablet adjustments touch them.
     */
    val binding = OtpFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Default style attribute and resource are both 0, so the flag comes from the XML
        // attributes; if it is absent, getBoolean returns false and the phone layout stays.
        context.theme.obtainStyledAttributes(attrs, Styleable.otpFooterAttrs, 0, 0).apply {
            try {
                val isTablet = getBoolean(Styleable.otpFooterIsTablet, false)
                if (isTablet) {
                    // The params class has to match background's parent; these make it fill that
                    // parent, anchored to the top.
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.gravity = Gravity.TOP
                    binding.background.layoutParams = layoutParams

                    // Pixel offset means the dimension is converted to whole pixels and any
                    // fraction is dropped.
                    val verticalPadding = context.resources.getDimensionPixelOffset(Dimens.footerSpacing)
                    val footerLinearParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    footerLinearParams.setMargins(0, 0, 0, verticalPadding)
                    binding.footerLinear.layoutParams = footerLinearParams

                    // Switching to vertical stacks the wrappers, which the full widths set below
                    // rely on.
                    binding.footerLayout.orientation = LinearLayout.VERTICAL

                    // The wrappers get a copy, so footerLinear keeps only its bottom margin
                    val wrapperParams = LinearLayout.LayoutParams(footerLinearParams)
                    // Margins between LinearLayout children add up: if footerSpacing resolves to
                    // 16px, the two wrappers end up 32px apart.
                    wrapperParams.setMargins(0, verticalPadding, 0, verticalPadding)
                    binding.continueButtonWrapper.layoutParams = wrapperParams
                    // Both wrappers share one params instance, so changing one wrapper's params
                    // later also changes the other.
                    binding.resendCodeWrapper.layoutParams = wrapperParams

                    // The existing params are edited in place; this takes effect because it runs
                    // before the first layout pass.
                    binding.otpContinueButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.resendCodeButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.cantAccessCode.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.cantAccessCode.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } finally {
                // In finally, so the TypedArray is released even if reading the attribute throws.
                recycle()
            }
        }
    }
}
