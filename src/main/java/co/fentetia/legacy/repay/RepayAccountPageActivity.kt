/*
 * Shows a repayment screen built from a RepayAccountInfo passed in the intent extras and passes
 * every user action to an injected view model. onCreate injects first, inflates the layout, sets
 * up the toolbar, then reads the extra, hands it to the view model and fills the amount and
 * currency texts. The view model's loading flag shows or dismisses one progress dialog, and its
 * finish event closes the screen.
 */
package co.fentetia.legacy.repay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures2
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.common.utilities.toFormattedText
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.databinding.ActivityRepayAccountPageBinding
import co.fentetia.legacy.dagger.components.repay.injector.RepayAccountInjector
import co.fentetia.money.core.presentation.utils.currency.CurrencySymbolProvider
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

class RepayAccountPageActivity : StatesDelegationActivity() {

    /**
     * Used by the lazy viewModel delegate, so it must be injected before the view model is first
     * touched.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures2

    private lateinit var binding: ActivityRepayAccountPageBinding

    /**
     * One dialog instance is reused for every show and dismiss.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment() }

    /**
     * Created on first access with the injected factory; in onCreate that first access comes after
     * injectDependencies.
     */
    private val viewModel: RepayAccountPageViewModel by viewModels { factory }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    private fun readDataFromIntent() {
        // The key must match the one createIntent writes; the cast throws if the stored value is
        // not a RepayAccountInfo.
        ActivityExtras.requireExtras(this, arrayOf("repayAccountInfo")) { bundle ->
            val repayAccountInfo = bundle["repayAccountInfo"] as RepayAccountInfo
            // dueAmount is read as whole currency units in the info's currency code, so 150 means
            // 150 units, not 150 minor units.
            val repayAmount = Money.fromMajorUnit(repayAccountInfo.paymentParams.dueAmount, repayAccountInfo.currencyCode)
            viewModel.setAccountInfo(repayAccountInfo)
            bindAccountInfo(
                repayAmount,
                repayAccountInfo.repayInFull
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Title is blanked because the header text is shown in textTitle instead.
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener {
            // Back is routed to the view model instead of finishing here.
            viewModel.onNavigateBack()
        }
    }

    private fun injectDependencies() {
        RepayAccountInjector.getComponent(this)
            .inject(this)
    }

    /**
     * The symbol comes from repayAmount's currency and is shown beside the amount, so the amount
     * uses the no-currency pattern while pay-in-full uses the FULL pattern.
     */
    private fun bindAccountInfo(repayAmount: Money, repayInFull: Money) {
        binding.textTitle.text = getString(StringIds.repay_account_header).toFormattedText()
        val currencySymbol = CurrencySymbolProvider.getCurrencySymbol(repayAmount.currency)
        binding.textCurrencyInfo.text = getString(StringIds.repay_account_currency, currencySymbol).toFormattedText()
        val longRepayInFull = MoneyFormatter.format(repayInFull, MoneyAmountFormatPattern.FULL)
        binding.textRepayInFull.text = getString(StringIds.repay_account_pay_in_full, longRepayInFull).toFormattedText()
        binding.textCurrencySymbol.text = currencySymbol
        val repayAmountString = MoneyFormatter.format(repayAmount, MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY)
        binding.textAmount.text = repayAmountString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected fields, such as the one
        // getSessionTrackingFeatures returns, are set before the base class runs its onCreate.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivityRepayAccountPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Must follow inflation, because it writes into binding views.
        readDataFromIntent()

        // True shows the progress dialog, false dismisses it.
        observe(viewModel.loadingState()) {
            if (it) showProgressIndicator() else dismissProgressIndicator()
        }
        observeFinishEvent(viewModel)

        binding.containerPayAnotherWay.setOnDebounceClickListener {
            viewModel.onPayAnotherWayClicked()
        }

        binding.containerPayInApp.setOnDebounceClickListener {
            // The amount sent is the one the view model holds at tap time, not the text on screen.
            val repayAmount = viewModel.getRepayAmount()
            viewModel.onPayInAppClicked(repayAmount)
        }
    }

    fun showProgressIndicator() {
        dialog.show(supportFragmentManager, "progress_dialog_repay")
    }

    fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    companion object {
        /**
         * Stores the info under the key readDataFromIntent requires; bundleOf throws if
         * RepayAccountInfo is not a type a Bundle can hold.
         */
        fun createIntent(context: Context, repayAccountInfo: RepayAccountInfo): Intent {
            val intent = Intent(context, RepayAccountPageActivity::class.java)
            val extras = bundleOf(
                "repayAccountInfo" to repayAccountInfo
            )
            intent.putExtras(extras)
            return intent
        }
    }
}
