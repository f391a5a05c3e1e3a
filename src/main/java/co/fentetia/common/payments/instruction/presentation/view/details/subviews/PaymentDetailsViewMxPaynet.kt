/*
 * Builds a payment-details view for a Paynet payment. It inflates its layout into itself, checks
 * that every required child view exists, then sets the reference number text, starts loading a
 * barcode image for that number and wires the copy button. The barcode image is hidden when
 * loading starts and shown only when a bitmap arrives, so a failed load only logs and leaves it
 * hidden. The copy button hands the raw reference number to actionCopy, leaving the copying itself
 * to the caller.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import co.fentetia.atlas.loans.offer.loaninformation.presentation.ViewClickDispatcher
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxPaynetBinding
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utils.images.ImageLoadCallback
import co.fentetia.utils.images.ImageLoader
import mx.com.tala.R

/**
 * The suppression is needed because the only constructor takes an Activity and payment data, not a
 * Context and AttributeSet, so this view can be created only in code, never from XML.
 */
@SuppressLint("ViewConstructor")
internal class PaymentDetailsViewMxPaynet(
    activity: Activity,
    paynet: PaymentDetails.Mx.Paynet,
    private val imageLoader: ImageLoader,
    val actionCopy: (String) -> Unit,
) :
    ConstraintLayout(activity, null) {

    private val binding: PaymentDetailsViewMxPaynetBinding

    init {
        // Attaching to this view puts the layout's children directly under it, which is why the
        // findViewById calls below search this view; the lookup must therefore come after
        // inflation.
        LayoutInflater.from(activity).inflate(R.layout.payment_details_view_mx_paynet, this, true)
        // Looks up the required child views and fails with the id of the first missing one.
        binding = run {
            // missingId is moved forward before each check, so it always holds the id being
            // tested; if, say, the guideline is absent, the exception names R.id.guideline. Four
            // of the seven views are only checked for presence and are not kept in the binding.
            var missingId = R.id.control_number_copy
            val controlNumberCopy: ImageButton? = findViewById(R.id.control_number_copy)
            if (controlNumberCopy != null) {
                missingId = R.id.data_to_pay
                if (findViewById<TextView>(R.id.data_to_pay) != null) {
                    missingId = R.id.guideline
                    if (findViewById<Guideline>(R.id.guideline) != null) {
                        missingId = R.id.paynet_bar_code_description_text
                        if (findViewById<TextView>(R.id.paynet_bar_code_description_text) != null) {
                            missingId = R.id.paynet_bar_code_image
                            val barCodeImage: ImageView? = findViewById(R.id.paynet_bar_code_image)
                            if (barCodeImage != null) {
                                missingId = R.id.reference_number
                                val referenceNumber: TextView? = findViewById(R.id.reference_number)
                                if (referenceNumber != null) {
                                    missingId = R.id.reference_number_container
                                    if (findViewById<Flow>(R.id.reference_number_container) != null) {
                                        return@run PaymentDetailsViewMxPaynetBinding(
                                            this,
                                            controlNumberCopy,
                                            barCodeImage,
                                            referenceNumber,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // Runs only after binding is assigned, since setPaymentDetails reads it.
        setPaymentDetails(paynet)
    }

    private fun setPaymentDetails(paymentDetails: PaymentDetails.Mx.Paynet) {
        binding.referenceNumber.text =
            context.getString(
                R.string.repayment_instruction_mx_paynet_reference_number,
                paymentDetails.referenceNumber
            )

        // The barcode address ends with the reference number, so a reference of 123 requests the
        // path /barcode/123.
        val url = "https://api.openpay.mx/barcode/${paymentDetails.referenceNumber}"
        imageLoader.loadImage(
            url,
            object : ImageLoadCallback {
                override fun onStart() {
                    binding.paynetBarCodeImage.visibility = View.GONE
                }

                override fun onLoadFailed() {
                    Logger.reportMessage("Failed to load barcode image: ${paymentDetails.referenceNumber}", null, this)
                }

                override fun onSuccess(response: Bitmap) {
                    binding.paynetBarCodeImage.visibility = View.VISIBLE
                    binding.paynetBarCodeImage.setImageBitmap(response)
                }
            }
        )

        // Copies the raw reference number, not the formatted label text shown in referenceNumber.
        binding.controlNumberCopy.setOnClickListener(
            ViewClickDispatcher(binding.controlNumberCopy) { actionCopy.invoke(paymentDetails.referenceNumber) }
        )
    }
}
