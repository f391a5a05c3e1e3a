/*
 * Shows the payment instructions for a seven-eleven reference as a ConstraintLayout. The binding
 * is inflated first, then Dagger injects the presenter, and the view fills itself from the model
 * when it is attached to a window. An expired reference switches the view to an error message with
 * a get-new-reference button. Otherwise the reference number, logo, barcode image and expiry text
 * are shown. The presenter, cast to PaymentDetailsViewPresenter, holds the image loader and the
 * reference that the copy control passes back through actionCopy.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.fentetia.common.payments.dagger.PaymentDetailsComponent
import co.fentetia.common.payments.databinding.PaymentDetailsViewPhSevenElevenBinding
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.dagger.findBindings
import co.fentetia.datetime.DueDateFormat
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.daysBetween
import co.fentetia.view.extension.setVisible
import co.fentetia.views.clipboard.setClickDispatcher
import java.util.Calendar
import javax.inject.Inject
import mx.com.tala.R

@SuppressLint("ViewConstructor")
open class PaymentDetailsViewPhSevenEleven(
    context: Context,
    private val model: PaymentDetailsSevenElevenContract.PaymentDetailsModel,
    val actionCopy: (paymentReference: String) -> Unit
) : ConstraintLayout(context), ViewWithActionButton, PaymentDetailsSevenElevenContract.View {

    /**
     * Declared before the init block, so the layout is inflated into this view before injection
     * runs.
     */
    val binding = PaymentDetailsViewPhSevenElevenBinding.inflate(LayoutInflater.from(context), this)

    @Suppress("LateinitUsage")
    @Inject
    lateinit var presenter: PaymentDetailsSevenElevenContract.Presenter

    /**
     * Runs during construction, so presenter is set before any window attachment reads it.
     */
    init {
        inject()
    }

    /**
     * Finds the parent component through the context and builds a subcomponent for this view,
     * which then fills the lateinit presenter.
     */
    private fun inject() =
        (context.findBindings<PaymentDetailsComponent.ParentBindings>()).paymentDetailsComponentFactory().create(this).inject(this)

    /**
     * Exposed through ViewWithActionButton so that callers can wire up the get-new-reference
     * action.
     */
    override val actionButton: Button
        get() = binding.ecpayGetNewReferenceNumberActionButton

    /**
     * Final, so subclasses of this open class cannot skip the setup. The presenter must be a
     * PaymentDetailsViewPresenter, or the cast throws.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (presenter as PaymentDetailsViewPresenter).also { viewPresenter ->
            with(viewPresenter) {

                with(binding) {
                    // return@with leaves only the binding block, so an expired reference never
                    // sets referencePayment and never attaches the copy handler.
                    if (model.expiryDate.hasExpired()) {
                        setDataViewVisible(false)
                        setExpiredErrorVisible(true)
                        return@with
                    }
                    // Set before setReferenceNumber because the copy click reads this lateinit
                    // value, and reading it unassigned would throw.
                    referencePayment = model.referenceNumber
                    setDataViewVisible(true)
                    setExpiredErrorVisible(false)

                    setReferenceNumber(model.referenceNumber)
                    setLogo(model.logo)

                    val barcodeImageUrl = model.barcodeImageUrl
                    // With no URL the spinner is hidden here, because no load callback will run to
                    // hide it.
                    if (barcodeImageUrl.isNullOrBlank()) {
                        ecpayBarCodeImageProgressIndicator.isVisible = false
                        ecpayBarCodeImage.isVisible = false
                    } else {
                        imageLoader.loadImage(barcodeImageUrl, BarcodeImageLoadCallback(viewPresenter))
                    }

                    when (val expiryDate = model.expiryDate) {
                        is ExpirationDate.Limited -> {
                            // Both calendars use the same time zone, so the day count compares
                            // like with like.
                            val tz = timeZone
                            val calendarNow = Calendar.getInstance(tz)
                            val calendarExpiration = Calendar.getInstance(tz).apply { time = expiryDate.expiryDate }
                            val daysUntilDue = daysBetween(calendarNow, calendarExpiration)
                            val dueTimeText = context.getString(
                                R.string.repayment_instruction_ph_ecpay_expiry_exact_date_text,
                                DateUtils.formatCalendar(calendarExpiration, "EEEE dd MMM"),
                                DateUtils.formatCalendar(calendarExpiration, "hh:mm aa")
                            )

                            // Picks a leading label from the day count. The yesterday and past
                            // cases give an empty string.
                            val expire = when (DueDateFormat.generateFormatFromDaysUntilDueDate(daysUntilDue)) {
                                DueDateFormat.IN_FUTURE_AS_DAYS,
                                DueDateFormat.IN_FUTURE_AS_DATE -> context.getString(
                                    R.string.repayment_instruction_ph_ecpay_expiry_text,
                                    daysUntilDue
                                )
                                DueDateFormat.YESTERDAY -> "" // No Yesterday copy
                                DueDateFormat.TOMORROW -> context.getString(
                                    R.string.repayment_instruction_ph_ecpay_expiry_text_tomorrow
                                )
                                DueDateFormat.TODAY -> context.getString(
                                    R.string.repayment_instruction_ph_ecpay_expiry_text_today
                                )
                                DueDateFormat.IN_PAST_AS_DAYS,
                                DueDateFormat.IN_PAST_AS_DATE -> "" // No copy for in past expiration
                            }

                            // For example, the TOMORROW case yields the tomorrow label, a newline,
                            // then the exact date and time. An empty label leaves only the date
                            // and time.
                            val expiryPaymentText = if (expire.isNotEmpty()) "$expire\n$dueTimeText" else dueTimeText
                            expireDescriptionText.apply {
                                isVisible = true
                                text = expiryPaymentText
                            }
                        }
                        is ExpirationDate.Unlimited -> {
                            // An unlimited reference has no deadline, so no expiry text is shown.
                            expireDescriptionText.isVisible = false
                        }
                    }
                }
            }
        }
    }

    override fun setLogo(@DrawableRes logo: Int) {
        binding.sevenElevenLogoImage.setImageResource(logo)
    }

    /**
     * Also shows the copy control. Each click passes the presenter's stored reference, not this
     * text, to actionCopy.
     */
    override fun setReferenceNumber(text: String) {
        binding.apply {
            referrenceNumberText.text = text
            controlNumberCopy.isVisible = true
            controlNumberCopy.setClickDispatcher {
                (presenter as PaymentDetailsViewPresenter).also {
                    it.view.actionCopy(it.referencePayment)
                }
            }
        }
    }

    /**
     * onAttachedToWindow calls this and setExpiredErrorVisible with opposite values, so only one
     * of the two groups is visible.
     */
    private fun setDataViewVisible(visible: Boolean) {
        binding.apply {
            expireDescriptionText.setVisible(visible)
            ecpayBarCodeImage.setVisible(visible)
            ecpayBarCodeImageProgressIndicator.setVisible(visible)
        }
    }

    private fun setExpiredErrorVisible(visible: Boolean) {
        binding.apply {
            referrenceNumberErrorText.setVisible(visible)
            ecpayGetNewReferenceNumberActionButton.setVisible(visible)
        }
    }
}
