/*
 * Shows the mobile top-up review screen on top of a shared review base activity. A caller builds
 * the launch Intent with newIntent. onCreate reads those extras back under the same keys and
 * passes them to the view model's loadDetails. It then subscribes to the view model's LiveData for
 * the detail list, the loading dialog, finish and error events. Back presses, toolbar items and
 * OTP results go to the view model rather than being handled here.
 */
package co.fentetia.mobiletopup.presentation.review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.MenuResources
import co.fentetia.billpay.R
import co.fentetia.billpay.presentation.views.ReviewDetailsBaseActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.observeMvpEvents
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.domain.model.TalaPhone
import co.fentetia.otp.domain.model.ChannelCode
import databinding.ReviewWalletPaymentBinding
import co.fentetia.atlas.topup.di.TopUpComponent
import extensions.requireExtras
import javax.inject.Inject

class ReviewMobileTopUpDetailsActivity :
    ReviewDetailsBaseActivity<ReviewWalletPaymentBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val themeResId: Int = R.style.Wallet_Theme

    /**
     * The key constants are shared between newIntent, which writes the extras, and initActivity,
     * which reads them. Renaming a key on one side only breaks the lookup.
     */
    companion object IntentFactory {
        private const val EXTRA_MOBILE_PLAN = "extra_mobile_plan"
        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        private const val EXTRA_PROVIDER_NAME = "extra_provider_name"
        private const val EXTRA_ACCOUNT_BALANCE = "account_balance"
        private const val EXTRA_ACCOUNT_ID = "account_id"

        fun newIntent(context: Context,
                      talaPhone: TalaPhone,
                      providerName: String,
                      mobilePlan: MobilePlan,
                      accountBalance: Money,
                      accountId: String
        ): Intent {
            // mobilePlan, talaPhone and accountBalance are read back with getSerializable.
            // providerName and accountId are read back with getString, so their types here must
            // stay compatible with those reads.
            return Intent(context, ReviewMobileTopUpDetailsActivity::class.java).apply {
                putExtra(EXTRA_MOBILE_PLAN, mobilePlan)
                putExtra(EXTRA_PHONE_NUMBER, talaPhone)
                putExtra(EXTRA_PROVIDER_NAME, providerName)
                putExtra(EXTRA_ACCOUNT_BALANCE, accountBalance)
                putExtra(EXTRA_ACCOUNT_ID, accountId)
            }
        }
    }

    /**
     * The factory is read on first access. viewModelFactory must therefore be injected before
     * anything touches viewModel.
     */
    private val viewModel: ReviewMobileTopUpDetailsViewModel by viewModels { viewModelFactory }
    /**
     * These views are lazy because binding cannot be used while the activity is being constructed.
     */
    override val cardTitle: TextView by lazy { binding.cardTitle }
    override val confirmDetailsReviewButton: Button by lazy { binding.detailsReviewConfirmPayment }

    override val editDetailsButton: Button by lazy {
        binding.buttonEditInformation
    }
    /**
     * One dialog instance is kept so that displayLoading(false) dismisses the same fragment that
     * displayLoading(true) showed.
     */
    private val loadingDialog by lazy { TalaProgressDialogFragment.newInstance() }
    override val toolbar: Toolbar by lazy { binding.toolbar }


    /**
     * The callback is created enabled, so system back goes to the view model's onNavigateBack
     * instead of the default back handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onNavigateBack()
            }
        }
    }

    override val reviewDetailList: RecyclerView by lazy { binding.reviewDetailList }

    override fun createBinding(): ReviewWalletPaymentBinding {
        return ReviewWalletPaymentBinding.inflate(layoutInflater)
    }

    override fun injectDependencies() {
        TopUpComponent.create(this).inject(this)
    }

    private fun initActivity() {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // The first block runs with the extras for the listed keys. The trailing block shows the
        // generic error instead.
        requireExtras(
            arrayOf(
                EXTRA_MOBILE_PLAN,
                EXTRA_PHONE_NUMBER,
                EXTRA_PROVIDER_NAME,
                EXTRA_ACCOUNT_BALANCE
            ),
            { extras ->
                val mobilePlan = extras.getSerializable(EXTRA_MOBILE_PLAN) as MobilePlan
                // A missing value, or a value of another type, makes these non-null casts throw.
                val talaPhone = extras.getSerializable(EXTRA_PHONE_NUMBER) as TalaPhone
                val providerName = extras.getString(EXTRA_PROVIDER_NAME)
                val accountBalance = extras.getSerializable(EXTRA_ACCOUNT_BALANCE) as Money
                // EXTRA_ACCOUNT_ID is read here as well. requireNotNull below throws
                // IllegalArgumentException if this value or providerName is null.
                val accountId = extras.getString(EXTRA_ACCOUNT_ID)
                viewModel.loadDetails(
                    talaPhone,
                    requireNotNull(providerName),
                    mobilePlan,
                    accountBalance,
                    requireNotNull(accountId)
                )
            }
        ) {
            setGenericError()
        }
    }

    private fun observeData() {
        viewModel.apply {
            observeFinishEvent(this)
            observeMvpEvents(mvpEvents)
            // The list and loading outputs are bound by method reference, so each emission calls
            // populateBillDetailsList or displayLoading with the new value.
            observe(billDetailsLiveData, ::populateBillDetailsList)
            observe(loadingLiveData, ::displayLoading)
            observe(uiStateLiveData) {
                setGenericError()
            }
        }
    }

    /**
     * true shows the dialog under a fixed tag, and false dismisses the cached instance.
     */
    private fun displayLoading(visible: Boolean) {
        if (visible) {
            loadingDialog.show(supportFragmentManager, "ReviewMobileTopUpDetailsProgressTAG")
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onConfirmPaymentClicked() {
        viewModel.onEditClicked()
    }

    override fun onEditPaymentButtonClicked() {
        viewModel.onConfirmClicked()
    }

    override fun onDialogConfirmed() {}

    /**
     * The toolbar home item, the back callback and this override all end in the same view model
     * call.
     */
    override fun navigateBack() {
        viewModel.onNavigateBack()
    }

    /**
     * Forwards the OTP channel choice unchanged to the view model.
     */
    override fun handleOtpResult(otpType: Int, channelName: String, channelCode: ChannelCode) {
        viewModel.onChannelSelected(otpType, channelName, channelCode)
    }

    /**
     * initActivity runs before observeData, so loadDetails starts before the observers attach.
     * LiveData then hands each observer its latest value when it subscribes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        observeData()
    }

    /**
     * Returning true makes the inflated help menu appear in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.menu_help, menu)
        return true
    }

    /**
     * Home and help are consumed here with true. Any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }
            IdResources.action_help -> {
                viewModel.onHelpClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
