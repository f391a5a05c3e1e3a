/*
 * Shows the amount carried by a draw-available account status on a card and passes withdraw and
 * card taps to a shared view model. Construction injects the factory and binds the views.
 * Attaching to a window creates or reuses the view model and hands it the status.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.drawavailable.notdrawn

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardcontent.CardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.presentation.home.cards.drawavailable.DrawAvailableCardViewModel
import co.fentetia.common.core.presentation.utils.moneyformatter.toMoneyString
import co.fentetia.utilities.view.setOnDebounceClickListener
import databinding.KycOverviewView
import drawavailabledi.DrawAvailableComponent
import javax.inject.Inject

/**
 * The view has only this custom constructor, not the (Context, AttributeSet) pair, so it cannot be
 * inflated from XML; the annotation silences that lint check.
 */
@SuppressLint("ViewConstructor")
class LpsDrawAvailableNotDrawnCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.DrawAvailable
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: DrawAvailableCardViewModel
    /**
     * Declared before the init block so the inflated binding already exists when initViews runs.
     */
    private val binding = KycOverviewView.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injects the view model factory
        DrawAvailableComponent.create(activity).inject(this)
        initViews()
    }

    private fun initViews() {
        binding.amount.text = status.availableAmount.toMoneyString()

        binding.withdrawButton.setOnDebounceClickListener {
            viewModel.onWithdrawClicked()
        }

        binding.drawAvailableCard.setOnDebounceClickListener {
            viewModel.onCardClicked()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if no ViewModelStoreOwner is set on this view or its ancestors, so the card must
        // be attached under such an owner.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        // The same owner and class return the same stored instance, so cards of this type under
        // one owner share it.
        viewModel = ViewModelProvider(viewModelStoreOwner, factory)[DrawAvailableCardViewModel::class.java]
        viewModel.setup(status)
    }
}
