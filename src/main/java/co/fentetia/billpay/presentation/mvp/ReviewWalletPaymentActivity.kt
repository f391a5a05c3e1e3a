/*
 * Shows a wallet bill payment for the user to review before confirming it. onCreate reads the
 * account id and amount from the intent extras, passes them to the view model, and then subscribes
 * to its streams. The view model's streams fill the detail list, show or hide a progress dialog,
 * and send finish and MVP events. Button and menu actions go back to the view model.
 * viewModelFactory has to be injected before viewModel is first read, because the viewModels
 * delegate builds the view model from that factory on first access.
 */
package co.fentetia.billpay.presentation.mvp

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.LayoutResources
import co.fentetia.billpay.MenuResources
import co.fentetia.billpay.presentation.views.ReviewDetailsBaseActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.observeMvpEvents
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import databinding.ReviewWalletPaymentBinding
import co.fentetia.common.utilities.requireExtras
import javax.inject.Inject

class ReviewWalletPaymentActivity :
    ReviewDetailsBaseActivity<ReviewWalletPaymentBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate creates the view model on first access and scopes it to this activity, so the
     * same instance survives configuration changes.
     */
    private val viewModel: ReviewWalletPaymentViewModel by viewModels { viewModelFactory }

    /**
     * Lazy single instance, so displayLoading shows and dismisses the same dialog fragment.
     */
    private val loadingDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun createBinding(): ReviewWalletPaymentBinding =
        ReviewWalletPaymentBinding.inflate(layoutInflater)

    private val layoutResId: Int = LayoutResources.reviewWalletPayment
    override fun getThemeResId(): Int = layoutResId

    // Implement abstract properties
    override val toolbar: Toolbar by lazy { binding.toolbar }
    override val editDetailsButton: Button by lazy { binding.buttonEditInformation }
    override val confirmDetailsReviewButton: Button by lazy { binding.detailsReviewConfirmPayment }
    override val reviewDetailList: RecyclerView by lazy { binding.reviewDetailList }
    override val cardTitle: TextView by lazy { binding.cardTitle }

    // Implement payment-specific actions
    override fun onConfirmPaymentClicked() = viewModel.confirmPayment()
    override fun onEditPaymentButtonClicked() = viewModel.onEditDetails()
    override fun navigateBack() = viewModel.onNavigateBack()
    override fun handleOtpResult(requestCode: Int, otp: String?, channelCode: ChannelCode?) {}
    override fun onDialogConfirmed() = Unit

    override fun injectDependencies() {
        BillPayComponent.create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        observeData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.reviewMenu, menu)
        return true
    }

    /**
     * Returns true for the items handled here and leaves all other items to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> navigateBack()
            IdResources.menuEdit -> viewModel.onHelpRequested()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Must run before observeData so that loadPaymentDetails is called before the observers
     * attach.
     */
    private fun initActivity() {
        // Runs the first block when both extras are present, the second one otherwise
        requireExtras(
            this, arrayOf(ReviewWalletPaymentActivity.ACCOUNT_ID, ReviewWalletPaymentActivity.AMOUNT_TO_PAY),
            { extras ->
                val accountId = extras.getString(ReviewWalletPaymentActivity.ACCOUNT_ID)
                // API 33 (TIRAMISU) added the typed getSerializable overload. Older versions use
                // the untyped call with a safe cast, so a value of the wrong type becomes null
                // instead of throwing ClassCastException.
                val amountToPay: Money? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(ReviewWalletPaymentActivity.AMOUNT_TO_PAY, Money::class.java)
                } else {
                    extras.getSerializable(ReviewWalletPaymentActivity.AMOUNT_TO_PAY) as? Money
                }
                // requireNotNull throws IllegalArgumentException with the given message if a key
                // is present but its value is null or not a Money.
                viewModel.loadPaymentDetails(
                    requireNotNull(accountId) {
                        "accountId cannot be null for ReviewWalletPaymentActivity"
                    },
                    requireNotNull(amountToPay) {
                        "amountToPay cannot be null for ReviewWalletPaymentActivity"
                    },
                )
            },
            { showSubmitGenericError() },
        )
        // Runs on both branches, so the labels are set even when the generic error is shown.
        bindLabels()
    }

    private fun observeData() {
        observeFinishEvent(viewModel)
        observeMvpEvents(viewModel.viewEvents())
        // Each emission passes the full list of confirmation rows to the base class for display.
        observe(viewModel.confirmationFields) { items ->
            populateBillDetailsList(items)
        }
        observe(viewModel.loadingState) { isLoading -> displayLoading(isLoading) }
    }

    private fun bindLabels() {
        binding.title.setText(BillPayStrings.reviewTitle)
        binding.subtitle.setText(BillPayStrings.reviewSubtitle)
        binding.cardTitle.setText(BillPayStrings.cardTitle)
        binding.detailsReviewConfirmPayment.setText(BillPayStrings.confirmButton)
    }

    private fun displayLoading(show: Boolean) {
        if (show) {
            loadingDialog.show(
                supportFragmentManager,
                "ReviewWalletPaymentActivityProgressTAG",
            )
        } else {
            loadingDialog.dismiss()
        }
    }

    companion object {
        /**
         * Callers must put their extras under these exact keys; initActivity checks for both keys.
         */
        const val ACCOUNT_ID = "accountId"
        const val AMOUNT_TO_PAY = "amount_to_pay"
    }
}
