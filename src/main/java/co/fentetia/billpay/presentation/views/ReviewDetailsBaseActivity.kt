/*
 * Base screen for reviewing bill details before a payment is confirmed. Subclasses supply the
 * binding, views, theme and actions, while this class builds the layout, wires the edit and
 * confirm buttons, fills the detail list and shows progress and error dialogs. onCreate must run
 * injection and theming before super.onCreate, then create the binding, then set up the views. OTP
 * results arriving through onActivityResult are unpacked and passed to handleOtpResult, and both
 * back and the toolbar home button go to navigateBack.
 */
package co.fentetia.billpay.presentation.views

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.presentation.views.adapters.ConfirmationFieldItemAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressMessageDialogFragment
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.utilities.view.setOnDebounceClickListener

import javax.inject.Inject

import session.SessionTrackingFeatures

abstract class ReviewDetailsBaseActivity<Binding : ViewBinding> : StatesDelegationActivity(), KycOverviewView,
                                                                  BaseBillPayErrorDialog.BillPayErrorDialogListener {
    /**
     * Set only in setupBinding during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: Binding

    @Inject
    lateinit var features: SessionTrackingFeatures

    abstract val reviewDetailList: RecyclerView

    abstract val editDetailsButton: Button

    abstract val confirmDetailsReviewButton: Button

    abstract val cardTitle: TextView

    override fun getSessionFeatures(): SessionTrackingFeatures = features

    @StyleRes
    abstract override fun getThemeResId(): Int

    abstract val toolbar: Toolbar

    abstract fun injectDependencies()

    abstract fun navigateBack()

    abstract fun createBinding(): Binding

    abstract fun onEditPaymentButtonClicked()

    abstract fun onConfirmPaymentClicked()

    /**
     * Built on the first showProgressIndicator call and reused afterwards, so every show and
     * dismiss acts on the same fragment instance.
     */
    private val sendingDialog: TalaProgressMessageDialogFragment by lazy {
        TalaProgressMessageDialogFragment.newInstance(
            this.getString(BillPayStrings.bill_pay_bill_sending_title),
            getString(BillPayStrings.bill_pay_bill_sending_message),
        )
    }

    abstract fun onDialogConfirmed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that injected fields such as features are ready
        // before any base-class setup runs.
        injectDependencies()
        // The theme must be applied before super.onCreate and before the content view is inflated,
        // or the views would use a different theme.
        setTheme(getThemeResId())
        super.onCreate(savedInstanceState)

        setupBinding()
        setupViews()
    }

    private fun setupBinding() {
        binding = createBinding()
        setContentView(binding.root)
    }

    /**
     * Runs after setupBinding, so any abstract view property that reads from binding finds it
     * initialised.
     */
    private fun setupViews() {
        setSupportActionBar(toolbar)
        editDetailsButton.setOnDebounceClickListener {
            onEditPaymentButtonClicked()
        }

        confirmDetailsReviewButton.setOnDebounceClickListener {
            onConfirmPaymentClicked()
        }
    }

    /**
     * Besides setting the subtitle, this resets the confirm button label; billerName fills the
     * format argument of review_details_subtitle.
     */
    protected fun setBillerName(billerName: String) {
        confirmDetailsReviewButton.text = getString(BillPayStrings.confirm_payment)
        cardTitle.text = getString(BillPayStrings.review_details_subtitle, billerName)
    }

    /**
     * Each call installs a new adapter over the given list rather than updating the existing one.
     */
    protected fun populateBillDetailsList(confirmationFieldsList: List<ConfirmationFieldItem>) {
        reviewDetailList.adapter = ConfirmationFieldItemAdapter(confirmationFieldsList)
    }

    protected fun showSubmitErrorWithMessage(message: String) {
        SubmitBillPaymentErrorWithMessageDialog.show(message, supportFragmentManager)
    }

    protected fun showSubmitGenericError() {
        SubmitBillDetailsGenericErrorDialog.show(supportFragmentManager)
    }

    override fun showProgressIndicator() {
        sendingDialog.show(supportFragmentManager, "ReviewDetailsBaseProgressTAG")
    }

    override fun dismissProgressIndicator() {
        sendingDialog.dismiss()
    }

    protected fun showErrorDialog(message: String) {
        // Back presses and outside taps cannot cancel the dialog, so the user must choose a
        // button; only the positive button calls onDialogConfirmed.
        AlertDialog.Builder(this).setMessage(message).setCancelable(false)
            .setPositiveButton(BillPayStrings.dialog_positive_button) { dialog, _ ->
                onDialogConfirmed()
                dialog.dismiss()
            }
            .setNegativeButton(BillPayStrings.dialog_negative_button) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, and OK results without data or extras, are dropped without calling
        // handleOtpResult.
        if (resultCode == RESULT_OK && data != null) {
            data.extras?.let {
                handleOtpResult(
                    requestCode,
                    it.getString("otp_multifactor_auth_id"),
                    it.getSerializable("otp_resend_channel") as ChannelCode?,
                )
            }
        }
    }

    /**
     * Handle successful result from the OTP request
     *
     * @param requestCode The requestCode of the OTP request
     * @param otpMultifactorAuthId The multifactor auth ID of the OTP verification
     * @param channelCode The channelCode is sent if the user wants to resend OTP on another channel
     */
    abstract fun handleOtpResult(
        requestCode: Int,
        otpMultifactorAuthId: String?,
        channelCode: ChannelCode?,
    )

    /**
     * The toolbar up arrow is handled like back: it calls navigateBack and consumes the event,
     * while other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed is not called, so the activity does not finish by itself; navigateBack
     * decides what happens.
     */
    override fun onBackPressed() {
        navigateBack()
    }
}
