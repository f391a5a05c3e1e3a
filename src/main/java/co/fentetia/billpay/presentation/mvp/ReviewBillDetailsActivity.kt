/*
 * Shows a bill payment's details for review and passes the user's actions to the injected
 * ReviewBillDetailsContract presenter, which updates the screen through this view's methods.
 * onCreate hands the presenter the payment info, account id and amount read from the intent
 * extras. Confirming calls onSubmitClicked. The presenter can then show a progress dialog, a
 * too-many-attempts, generic or message error dialog, or a retry alert. Activity results returning
 * RESULT_OK pass their request code, MFA id and resend channel to presenter.onOtpVerified.
 */
package co.fentetia.billpay.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.databinding.ActivityReviewBillDetailsBinding
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.presentation.views.BaseBillPayErrorDialog
import co.fentetia.billpay.presentation.views.SubmitBillDetailsGenericErrorDialog
import co.fentetia.billpay.presentation.views.SubmitBillPaymentErrorWithMessageDialog
import co.fentetia.billpay.presentation.views.SubmitBillTooManyAttemptsErrorDialog
import co.fentetia.billpay.presentation.views.adapters.ConfirmationFieldItemAdapter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressMessageDialogFragment
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.utilities.view.onClick
import javax.inject.Inject

class ReviewBillDetailsActivity : StatesDelegationActivity(), ReviewBillDetailsView,
    BaseBillPayErrorDialog.BillPayErrorDialogListener {

    companion object {
        /**
         * Tag under which the shared progress fragment is added to supportFragmentManager.
         */
        private const val PROGRESS_TAG = "ReviewBillDetailsProgressTAG"

        /**
         * Only "bill_pay_info" is put here. onCreate also reads "amount_to_pay" and "accountId",
         * and these reach the presenter as null unless the caller adds them to the intent.
         */
        fun newIntent(context: Context, billPaymentInfo: PaymentInfo): Intent {
            return Intent(context, ReviewBillDetailsActivity::class.java).apply {
                putExtra("bill_pay_info", billPaymentInfo)
            }
        }
    }

    @Inject
    lateinit var presenter: ReviewBillDetailsContract

    @Inject
    lateinit var features: SessionTrackingFeatures

    @Inject
    lateinit var stylesConfig: BillPayStyles

    private lateinit var binding: ActivityReviewBillDetailsBinding
    /**
     * Lazy creation means getString runs only after the activity has its resources. The one
     * fragment instance is reused for every show and dismiss.
     */
    private val progressDialog: TalaProgressMessageDialogFragment by lazy {
        TalaProgressMessageDialogFragment.newInstance(
            getString(BillPayResources.bill_pay_bill_sending_title),
            getString(BillPayResources.bill_pay_bill_sending_message)
        )
    }

    override fun getSessionFeatures(): SessionTrackingFeatures = features

    override fun showConfirmationFields(confirmationFieldsList: List<ConfirmationFieldItem>) {
        binding.confirmationFields.adapter = ConfirmationFieldItemAdapter(confirmationFieldsList)
    }

    /**
     * Sets the confirm button label at the same time as the biller line, so the presenter sets
     * both with one call.
     */
    override fun showBillerInfo(billerName: String) {
        binding.billPayDetailsReviewConfirmPayment.text = getString(BillPayResources.bill_pay_confirm_payment)
        binding.billerInfo.text = getString(BillPayResources.bill_pay_biller_info, billerName)
    }

    override fun showTooManyAttemptsError() {
        SubmitBillTooManyAttemptsErrorDialog.show(supportFragmentManager)
    }

    override fun showGenericError() {
        SubmitBillDetailsGenericErrorDialog.show(supportFragmentManager)
    }

    override fun showErrorMessage(message: String) {
        SubmitBillPaymentErrorWithMessageDialog.show(message, supportFragmentManager)
    }

    /**
     * The alert cannot be cancelled by tapping outside it, so the user must pick a button. The
     * positive button calls presenter.onRetry before dismissing, and the negative button only
     * dismisses.
     */
    override fun showAlert(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(BillPayResources.bill_pay_alert_confirm) { dialog, _ ->
                presenter.onRetry()
                dialog.dismiss()
            }
            .setNegativeButton(BillPayResources.bill_pay_alert_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, PROGRESS_TAG)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Only RESULT_OK results reach the presenter, along with the original requestCode so it can
     * tell which launch finished. mfaId and channelCode are null when the result intent or those
     * extras are missing. The nullable cast still throws if another type is stored under
     * "otp_resend_channel".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val mfaId = data?.extras?.getString("otp_multifactor_auth_id")
            val channelCode = data?.extras?.getSerializable("otp_resend_channel") as ChannelCode?
            presenter.onOtpVerified(requestCode, mfaId, channelCode)
        }
    }

    /**
     * Same order as in PaymentInTransitActivity: inject, then theme, then super.onCreate, then the
     * binding, then the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        setTheme(stylesConfig.themeResId())
        super.onCreate(savedInstanceState)
        initBinding()
        setupViews()
        // Safe casts turn missing or wrongly typed extras into null. The presenter therefore
        // receives all three values as nullable and must handle their absence.
        val billPaymentInfo =
            intent.extras?.getSerializable("bill_pay_info") as? PaymentInfo
        val amountToPay = intent.extras?.getSerializable("amount_to_pay") as? Money
        val accountId = intent.extras?.getString("accountId")
        presenter.onBillDetailsLoaded(billPaymentInfo, accountId, amountToPay)
    }

    private fun injectDependencies() {
        BillPayComponent.create(this)
            .inject(this)
    }

    private fun initBinding() {
        binding = ActivityReviewBillDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() = presenter.onNavigateBack()

    /**
     * Edit calls onCancel and confirm calls onSubmitClicked. What happens after a submit comes
     * back through showProgressIndicator, the error methods and showAlert.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.buttonEditPaymentCard.onClick { presenter.onCancel() }
        binding.billPayDetailsReviewConfirmPayment.onClick { presenter.onSubmitClicked() }
    }

    /**
     * android.R.id.home is the up arrow of the toolbar set in setupViews. It is consumed and sent
     * to the same onNavigateBack as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
