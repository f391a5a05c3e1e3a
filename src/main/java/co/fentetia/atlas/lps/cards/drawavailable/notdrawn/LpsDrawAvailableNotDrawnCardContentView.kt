/*
 * Shows the not-yet-drawn draw-available card: it writes the available amount into the inflated
 * layout and passes taps on the withdraw button or the whole card to a shared view model.
 * Injection runs in init, so the factory is ready early, while the view model is fetched only once
 * the view is attached.
 */
package co.fentetia.atlas.lps.cards.drawavailable.notdrawn

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardViewModel
import co.fentetia.atlas.lps.cards.drawavailable.ViewInjector
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.utilities.view.setDebounceClickListener
import D3.CardContentView
import M3.LpsDrawAvailableNotDrawnCardBinding
import Y7.MoneyFormatter
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsDrawAvailableNotDrawnCardContentView(
    activity: FragmentActivity,
    private val accountStatus: AccountStatus.DrawAvailable,
    private val executeSideEffects: Boolean,
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card view
     * itself.
     */
    private val binding = LpsDrawAvailableNotDrawnCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private lateinit var viewModel: LpsDrawAvailableCardViewModel

    init {
        ViewInjector
            .get(activity)
            .inject(this)
        initViews()
    }

    private fun initViews() {
        binding.availableAmountText.text =
            MoneyFormatter.format(
                accountStatus.availableAmount,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            )

        // These lambdas read viewModel only when tapped, so they rely on onAttachedToWindow having
        // assigned it first.
        binding.withdrawButton.setDebounceClickListener {
            viewModel.onWithdrawClicked()
        }

        binding.drawAvailableCard.setDebounceClickListener {
            viewModel.onCardClicked()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if the view tree has no ViewModelStoreOwner; re-attaching returns the same
        // owner-scoped instance and binds the status again.
        viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory)
            .get(LpsDrawAvailableCardViewModel::class.java)
        viewModel.bindAccountStatus(accountStatus, executeSideEffects)
    }
}
