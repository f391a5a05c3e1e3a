/*
 * Card view that shows the disbursed loan's due state and sends payment-button taps to its view
 * model. Dependency injection runs in init. The view model is looked up only in
 * onAttachedToWindow, because it comes from the view tree's ViewModelStoreOwner. That method then
 * observes the UI model, hands the card model to the view model, and wires the button. The
 * viewModel field is lateinit, so nothing may use it before the view is attached.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.disbursed

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cards.BaseCardContentView
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LpsDisbursedCardContentBinding
import di.ComponentHolder
import javax.inject.Inject
import views.bindIcon
import views.bindText

class LpsDisbursedCardContentView(
    activity: FragmentActivity,
    private val lpsDisbursedCardModel: LpsDisbursedCardModel
) : BaseCardContentView(activity) {

    private val binding: LpsDisbursedCardContentBinding = LpsDisbursedCardContentBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDisbursedCardViewModel

    init {
        // This fills factory during construction, so it is ready by the time onAttachedToWindow
        // calls ViewModelProvider.
        ComponentHolder.get(activity).inject(this)
    }

    private fun initViews() = with(binding) {
        // The lambda reads viewModel only when tapped, and that field is assigned before this
        // listener is set.
        makePaymentButton.setDebounceClickListener { viewModel.onPaymentNowButtonClicked() }
    }

    private fun bindUiModel(uiModel: LpsDisbursedCardUiModel) = with(binding) {
        avoidLateFeeTitle.bindText(uiModel.avoidLateFeeTitle)
        avoidLateFeeTitle.setTextColor(ContextCompat.getColor(context, uiModel.avoidLateFeeTitleColor))
        avoidLateFeeDescription.bindText(uiModel.avoidLateFeeDescription)
        titleTextView.bindText(uiModel.title)
        // Unlike the other fields, the amount is formatted here with the FULL money pattern rather
        // than passed to bindText.
        amountTextView.text = MoneyFormatter.format(uiModel.amount, MoneyAmountFormatPattern.FULL)
        avoidLateFeeImageView.bindIcon(uiModel.avoidLateFeeIcon)
    }

    private fun observeLiveData() {
        // Every value set on uiModelLiveData is rendered by bindUiModel.
        observe(viewModel.uiModelLiveData, ::bindUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree. Views under the same
        // owner get the same LpsDisbursedCardViewModel instance. This method runs on every attach,
        // so setModel and its analytics event repeat each time.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(LpsDisbursedCardViewModel::class.java)
        observeLiveData()
        viewModel.setModel(lpsDisbursedCardModel)
        initViews()
    }
}
