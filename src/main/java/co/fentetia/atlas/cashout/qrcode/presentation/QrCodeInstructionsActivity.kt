/*
 * Shows QR payment instructions for a cashout disbursement by hosting one payment-instructions
 * fragment in a frame layout. onCreate first injects the activity from its subcomponent. It then
 * inflates the layout and checks that it has a fragment container. Next it reads the disbursement
 * status and loan application id from the extras and builds a QR payment option from them. On
 * first creation only, it adds the fragment with the option and the status as its arguments.
 */
package co.fentetia.atlas.cashout.qrcode.presentation

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

import co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings

import javax.inject.Inject

import ls.b_2

import mx.com.tala.R

import androidx.viewbinding.ViewBindings

class QrCodeInstructionsActivity : StatesDelegationActivity() {

    /**
     * Lateinit and set by the inject call in onCreate, so reading it before injection throws.
     */
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    override fun provideActivityFeatures(): ActivityFeatures =
        sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the features field is set before the base class can call
        // provideActivityFeatures.
        findBindings(QrCodeInstructionsActivityComponent.ParentBindings::class.java).qrCodeInstructionsActivityComponentFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root keeps its own layout and is not attached until
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_with_fragment_container_view, null, false)
        // The layout must contain the fragment container the instructions are shown in
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment_container)
            // The resource name in the message identifies which id was missing.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        setContentView(view as FrameLayout)

        ExtraDataProvider.withRequiredExtras(
            this,
            arrayOf("extra_disbursement_status", "extra_loan_application_id")
        ) { extras ->
            val serializable = b_2.G(extras, "extra_disbursement_status", CashoutDisbursementStatus::class.java)
                ?: throw IllegalArgumentException("Required key -> \"extra_disbursement_status\" not found in bundle")
            // A missing status has already thrown IllegalArgumentException above; a value of
            // another type fails here with ClassCastException.
            val disbursementStatus = serializable as CashoutDisbursementStatus
            // Bundle.getLong yields 0 when the key is absent or holds a non-long value.
            val applicationId = extras.getLong("extra_loan_application_id")

            // requireNotNull throws IllegalArgumentException if totalAmount is null, or if
            // identifier or its fee is null.
            val paymentInfo = PaymentOption.QrCode(
                channelName = disbursementStatus.cashoutName,
                totalAmountToPay = requireNotNull(disbursementStatus.totalAmount),
                feeAmount = requireNotNull(disbursementStatus.identifier?.fee),
                iconResId = R.drawable.ic_oxxo,
                loanId = applicationId
            )

            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a duplicate.
            if (savedInstanceState == null) supportFragmentManager.commit {
                val fragment = QrPaymentInstructionsFragment().apply {
                    // The values go in as arguments, which the fragment manager keeps across
                    // recreation.
                    arguments = Bundle().apply {
                        putParcelable("qrPaymentInfoParams", paymentInfo)
                        putSerializable("disbursementStatusParams", disbursementStatus)
                    }
                }
                add(R.id.fragment_container, fragment, null)
            }
        }
    }

    companion object
}
