/*
 * Shows a formatted credit limit on a card. The constructor injects the factory through the card
 * component. The view model is obtained only on attach, from the view tree's ViewModelStoreOwner.
 * It is then observed and given the constructor's limit, and the resulting UI model is rendered
 * into the binding.
 */
package co.fentetia.lps.core.presentation.home.cards.rescoring

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.lending.ui.databinding.LpsDataRescoringCardBinding
import co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import javax.inject.Inject

class LpsDataRescoringCardContentView(
    activity: FragmentActivity,
    private val creditLimit: Money
) : LpsCardContentView(activity) {
    private val binding = LpsDataRescoringCardBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var viewModel: LpsDataRescoringCardViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    init {
        LpsCardComponent.builder(activity).inject(this)
    }

    private fun handleUiModel(uiModel: LpsDataRescoringCardUiModel) = with(binding) {
        // Inside with(binding), creditLimit resolves to the binding's view, not the constructor's
        // Money.
        creditLimit.text = MoneyFormatter.format(uiModel.creditLimit)
    }

    private fun observeLiveData() {
        observe(this, viewModel.uiModel, ::handleUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching requires a ViewModelStoreOwner set on the view tree. Otherwise the !! throws.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsDataRescoringCardViewModel::class.java]
        observeLiveData()
        viewModel.loadCreditLimit(creditLimit)
    }
}
