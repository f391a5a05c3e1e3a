/*
 * Shows a payment reference both as text and as a barcode, with a copy control for the reference.
 * The constructor inflates and binds the layout, then injects a presenter through a component
 * found from the context. It then formats the reference and starts barcode generation on an io
 * thread, handing the bitmap or the error to the presenter on the main thread. The presenter keeps
 * the reference and the subscription. setBarcodeVisibility is the View contract's hook for showing
 * or hiding the barcode image.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.payments.dagger.PaymentDetailsOxxoComponent
import co.fentetia.common.payments.databinding.PaymentDetailsViewMxOxxoBinding
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.dagger.findBindings
import co.fentetia.views.clipboard.setClickDispatcher
import co.fentetia.view.extension.setVisible
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class PaymentDetailsViewMxOxxo(
    activity: Activity,
    oxxo: PaymentDetails.Mx.Oxxo,
    val actionCopy: (String) -> Unit,
) : ConstraintLayout(activity, null), PaymentDetailsMxOxxoContract.View {

    internal val binding: PaymentDetailsViewMxOxxoBinding

    @Inject
    lateinit var presenter: PaymentDetailsMxOxxoContract.Presenter

    init {
        LayoutInflater.from(activity).inflate(R.layout.payment_details_view_mx_oxxo, this)
        binding = PaymentDetailsViewMxOxxoBinding.bind(this)
        // Injection has to run before setPaymentDetails, which reads the lateinit presenter and
        // would throw if it were still unset.
        context.findBindings(PaymentDetailsOxxoComponent.ParentBindings::class.java)
            .paymentDetailsOxxoComponentFactory()
            .create(this)
            .inject(this)
        setPaymentDetails(oxxo.controlNumber)
    }

    private fun setPaymentDetails(controlNumber: String) {
        with(binding) {
            referenceNumber.text =
                context.getString(
                    R.string.repayment_instruction_mx_paynet_reference_number,
                    controlNumber,
                )

            val barcodeHeight = resources.getDimensionPixelSize(R.dimen.payment_barcode_height)
            val barcodeWidth = resources.getDimensionPixelSize(R.dimen.payment_barcode_width)

            // Black bars on a white background, sized by the payment_barcode_width and
            // payment_barcode_height dimensions.
            val barcodeData = BarcodeData(
                controlNumber,
                context.getColor(R.color.black),
                context.getColor(android.R.color.white),
                barcodeWidth,
                barcodeHeight,
            )

            controlNumberCopy.setClickDispatcher {
                // These casts require the injected presenter to be PaymentDetailsMxOxxoPresenter
                // and its view to be this class. The copied value is the presenter's
                // referencePayment, read at tap time.
                val oxxoPresenter = presenter as PaymentDetailsMxOxxoPresenter
                val view = oxxoPresenter.view as PaymentDetailsViewMxOxxo
                view.actionCopy(oxxoPresenter.referencePayment)
            }

            // Generates the barcode bitmap off the main thread and delivers the result to the presenter
            val oxxoPresenter = presenter as PaymentDetailsMxOxxoPresenter
            // Set during construction, before any tap can happen, so the copy handler above copies
            // this control number.
            oxxoPresenter.referencePayment = controlNumber
            val barcodeGenerator = oxxoPresenter.barcodeGenerator as BarcodeBitmapGeneratorImpl
            val observer = Single.fromCallable { barcodeGenerator.generateBitmap(barcodeData) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmap -> PaymentDetailsMxOxxoPresenterOnStartWithData1(oxxoPresenter)(bitmap) },
                    { error -> PaymentDetailsMxOxxoPresenterOnStartWithData2(oxxoPresenter)(error) },
                )
            // The subscription is handed to the presenter's trackDisposable rather than kept by
            // the view. Generation begins as soon as the view is constructed.
            oxxoPresenter.trackDisposable(observer)
        }
    }

    override fun setBarcodeVisibility(isVisible: Boolean) {
        binding.paymentBarCodeImage.setVisible(isVisible)
    }
}
