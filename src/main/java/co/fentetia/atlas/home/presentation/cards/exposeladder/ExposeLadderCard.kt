/*
 * Shows a loan-credit card whose message and image come from an ExposeLadderViewModel. The factory
 * is injected when the view is built, and the view model is fetched only once the view is attached
 * and a store owner can be looked up. The card then observes the view model's UI model and asks it
 * to load data for the given card status and next credit limit, which fills in the text and image.
 */
package co.fentetia.atlas.home.presentation.cards.exposeladder

import android.annotation.SuppressLint
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.home.cardslist.presentation.model.ExposeLadderUiModel
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.legacy.cardviews.BaseCardView

import databinding.ExposeLadderCardBinding

import di.InjectorHolder

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class ExposeLadderCard(
    private val activity: FragmentActivity,
    private val cardStatus: LoanCardStatus,
    private val nextCreditLimit: MoneyAmount?
) : BaseCardView(activity) {
    /**
     * Passing true for attachToRoot makes the inflated layout a child of this card, so nothing
     * else needs to add it.
     */
    private val binding = ExposeLadderCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: ExposeLadderViewModel

    /**
     * Runs at construction, so the factory is already set when onAttachedToWindow builds the view
     * model.
     */
    init {
        injectDependencies()
    }

    private fun displayUI(uiModel: ExposeLadderUiModel) {
        with(binding) {
            // The description resource is a format string, and the UI model's amount fills its
            // placeholder.
            cardMessage.text = context.getString(uiModel.descriptionTextId, uiModel.amount)
            cardImage.setImageResource(uiModel.icon)
        }
    }

    private fun injectDependencies() {
        InjectorHolder[activity].inject(this)
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel, ::displayUI)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is looked up from the view tree, which only works once the view is attached;
        // with no owner set, get returns null and the !! throws. The same owner's store returns
        // one instance per class key, so a re-attach reuses the existing view model.
        viewModel = ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!, factory)[ExposeLadderViewModel::class.java]

        observeLiveData()
        viewModel.loadCard(cardStatus, nextCreditLimit)
    }
}
