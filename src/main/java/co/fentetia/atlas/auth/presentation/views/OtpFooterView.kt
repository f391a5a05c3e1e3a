/*
 * Lays out an OTP footer by inflating its binding into itself, with one optional full-width mode
 * read from XML. When enabled, the frame fills its parent's width and the footer layout stacks
 * vertically. The content and both buttons are spaced by footerSpacing, and the footer text is
 * stretched to full width.
 */
package co.fentetia.atlas.auth.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.auth.R
import co.fentetia.auth.databinding.OtpFooterBinding

class OtpFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: OtpFooterBinding =
        OtpFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Passing a null attrs still yields a TypedArray, so getBoolean falls back to false and
        // nothing changes.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.OtpFooterView, 0, 0)) {
            try {
                val fullWidth = getBoolean(R.styleable.OtpFooterView_otpFooterFullWidth, false)
                // When false, every child keeps the params from the layout XML.
                if (fullWidth) {
                    // Replaces the frame's params entirely, so any margins set in XML for it are
                    // dropped.
                    binding.footerFrame.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP }
                    val footerSpacing = context.resources.getDimensionPixelOffset(R.dimen.footerSpacing)
                    // The content has its own params instance; both buttons share a second one
                    val linearParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, 0, footerSpacing) }
                    binding.footerContent.layoutParams = linearParams
                    binding.footerLayout.orientation = LinearLayout.VERTICAL
                    // The buttons get a copy, so footerContent keeps only its bottom margin.
                    val buttonParams = LinearLayout.LayoutParams(linearParams).apply { setMargins(0, footerSpacing, 0, footerSpacing) }
                    binding.primaryButton.layoutParams = buttonParams
                    // Both buttons hold the same params object, so changing one button's margins
                    // later changes the other's too.
                    binding.secondaryButton.layoutParams = buttonParams
                    // Mutates the existing params in place, keeping the text's XML height and
                    // margins.
                    binding.footerText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } finally {
                recycle()
            }
        }
    }
}
