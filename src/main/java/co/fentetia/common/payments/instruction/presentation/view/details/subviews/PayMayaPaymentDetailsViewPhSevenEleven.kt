/*
 * Resizes the logo image to PayMaya icon dimensions, then defers to the base view's setLogo.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.content.Context
import mx.com.tala.R

/**
 * Lint's ViewConstructor check is silenced because this view has no (Context, AttributeSet)
 * constructor and so cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PayMayaPaymentDetailsViewPhSevenEleven(
    context: Context,
    model: PaymentDetailsSevenElevenContract.PaymentDetailsModel,
    backClickListener: (String) -> Unit,
) : PaymentDetailsViewPhSevenEleven(context, model, backClickListener) {
    override fun setLogo(logo: Int) {
        val layoutParams = binding.sevenElevenLogoImage.layoutParams
        layoutParams.width =
            context.resources.getDimensionPixelSize(R.dimen.payment_option_paymaya_icon_width)
        layoutParams.height =
            context.resources.getDimensionPixelSize(R.dimen.payment_option_paymaya_icon_height)
        // Reassigning layoutParams, rather than only mutating them, triggers a new layout pass.
        binding.sevenElevenLogoImage.layoutParams = layoutParams

        super.setLogo(logo)
    }
}
