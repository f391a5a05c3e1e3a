/*
 * Shows the card for a delinquent account that has an active promise to pay. The layout is
 * inflated and the click handlers are wired during construction. The view model is fetched only
 * once the view is attached, and it is then observed and asked to load the card. Each click passes
 * fields of the account status to the view model.
 */
package co.fentetia.atlas.lps.cards.delinquent

import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardview.CardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LpsDelinquentWithPtpCardBinding
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import viewext.bindText
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LpsDelinquentWithPtpCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.Delinquent,
    private val ptpStatus: PtpStatus.ActivePtp,
    private val progressIndicator: MvpView
) : CardContentView(activity) {

    /**
     * ViewInjector fills this in the init block, so it is set before onAttachedToWindow builds the
     * provider.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDelinquentWithPtpCardViewModel
    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay above
     * the init block for initViews to find the binding inflated.
     */
    private val binding =
        LpsDelinquentWithPtpCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ViewInjector.get(activity).inject(this)
        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An owner must exist in the view tree, and the view model is scoped to that owner rather
        // than to this view.
        viewModel =
            ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory)
                .get(LpsDelinquentWithPtpCardViewModel::class.java)
        // The observers are registered before loadCard, so the model it publishes reaches
        // handleUiModel.
        observeLiveData()
        viewModel.loadCard(status, ptpStatus)
    }

    private fun handleUiModel(uiModel: LpsDelinquentWithPtpCardUiModel) {
        binding.lateFeeTitle.bindText(uiModel.lateFee.title)
        // The background changes only when the model carries a colour resource; a null leaves the
        // current background.
        uiModel.lateFee.backgroundColorRes?.toInt()?.let {
            binding.lateFeeTitle.setBackgroundColor(ContextCompat.getColor(context, it))
        }
        binding.messageText.text = uiModel.message
    }

    private fun initViews() {
        binding.amountText.text = formatMoney(status.maxAmount)
        // The listeners read viewModel only when clicked, so they use the instance assigned in
        // onAttachedToWindow.
        binding.delinquentCard.setDebounceClickListener { viewModel.navigateToLineDetails() }
        binding.makePaymentButton.setDebounceClickListener {
            viewModel.onMakePaymentClicked(
                status.maxAmount,
                status.accountId,
                status.maxPayoffAmount
            )
        }
        binding.helpWithPaymentButton.setDebounceClickListener {
            viewModel.onHelpWithPaymentClicked(
                status.maxAmount,
                status.accountId,
                status.maxPayoffAmount,
                status.dueDate,
                ptpStatus.canCreatePtp
            )
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModelLiveData, ::handleUiModel)
        observeProgress(viewModel.canCreatePtpLiveData, progressIndicator)
    }
}
