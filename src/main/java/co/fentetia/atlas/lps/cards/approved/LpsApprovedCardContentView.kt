/*
 * Card view that shows an approved credit-limit offer and passes its button taps to a view model.
 * Construction injects the factory and fills in the texts and click listeners. On attach, the view
 * model is fetched from the view tree's store owner. Its loading state and offer-accepted stream
 * are observed, and it is asked to load the offer for the credit limit. Each emission of the
 * offer-accepted stream runs onOfferAcceptedSuccessfully.
 */
package co.fentetia.atlas.lps.cards.approved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.core.LpsAwaitingReapplyCardViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindLoading
import co.fentetia.utilities.view.setDebouncedClickListener
import cardviews.CardContentView
import databinding.ApprovedCardBinding
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsApprovedCardContentView(
        activity: FragmentActivity,
        private val progressIndicator: MvpView,
        private val creditLimit: Money,
        private val onOfferAcceptedSuccessfully: () -> Unit
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CashoutConfirmOtpViewModel

    /**
     * Property initializers run in declaration order, so this inflation finishes before init calls
     * initViews. Passing true attaches the layout as a child of this view.
     */
    private val binding: ApprovedCardBinding = ApprovedCardBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        LpsCardComponent
                .create(activity)
                .inject(this)
        initViews()
    }

    private fun initViews() {
        // The limit is formatted once without decimals. The same string fills both the offer
        // message and the limit text.
        val formattedAmount = MoneyFormatter.format(
            money = creditLimit,
            format = MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        binding.offerMessageText.text =
                context.getString(LpsAwaitingReapplyCardViewModel.approvedCardMessage, formattedAmount)
        binding.creditLimitText.text =
                formattedAmount

        // The listeners read viewModel only when tapped, so they depend on onAttachedToWindow
        // having assigned it first.
        binding.learnMoreButton.setDebouncedClickListener {
            viewModel.onLearnMoreClicked(creditLimit, false)
        }
        binding.claimOfferButton.setDebouncedClickListener {
            viewModel.onClaimOfferClicked()
        }
    }

    private fun observeLiveData() = viewModel.run {
        this@LpsApprovedCardContentView.bindLoading(loadingState(), progressIndicator)
        this@LpsApprovedCardContentView.observe(offerAccepted()) {
            onOfferAcceptedSuccessfully()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach. The !! throws if the view tree has no ViewModelStoreOwner.
        viewModel =
                ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory)
                        .get(CashoutConfirmOtpViewModel::class.java)
        observeLiveData()
        viewModel.loadOffer(creditLimit)
    }
}
