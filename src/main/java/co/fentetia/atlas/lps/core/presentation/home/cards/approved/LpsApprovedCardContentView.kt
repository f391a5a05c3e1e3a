/*
 * Renders the approved-offer card with the formatted credit limit and routes its button taps to a
 * LpsApprovedCardViewModel. The view model is resolved only when the view is attached to a window.
 * Attaching starts observation of loading and offer-accepted events and then reports the screen as
 * loaded. Each accepted-offer event is forwarded to the onOfferAcceptedSuccessfully callback.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.approved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardview.CardContentView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatAmount
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeLoading
import co.fentetia.utilities.view.debounceClick
import databinding.LpsApprovedCardBinding
import di.LpsComponent
import javax.inject.Inject
import res.R

@SuppressLint("ViewConstructor")
class LpsApprovedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: ProgressIndicator,
    private val creditLimit: Money,
    private val onOfferAcceptedSuccessfully: () -> Unit
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsApprovedCardViewModel

    private val binding: LpsApprovedCardBinding = LpsApprovedCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injection has to run here because onAttachedToWindow reads factory.
        LpsComponent.from(activity).inject(this)
        bindViews()
    }

    private fun bindViews() {
        val creditLimitFormatted = formatAmount(
            money = creditLimit,
            formatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        with(binding) {
            createDate.text = context.getString(R.string.lps_approved_card_title, creditLimitFormatted)
            createLimit.text = creditLimitFormatted
            // Both click handlers read viewModel only when they are invoked, so they rely on
            // onAttachedToWindow having assigned it first.
            learnMoreButton.debounceClick {
                viewModel.onOfferAccepted(creditLimit)
            }
            claimOfferButton.debounceClick {
                viewModel.onClaimOfferClicked()
            }
        }
    }

    private fun observeLiveData() {
        observeLoading(this, viewModel.loading, progressIndicator)

        observeEvent(this, viewModel.offerAcceptedEvents) {
            onOfferAcceptedSuccessfully()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The non-null assertion throws if neither this view nor any of its ancestors has a
        // ViewModelStoreOwner. Because the view model is scoped to that owner, every card attached
        // under the same owner receives the same view model instance.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
            .get(modelClass = LpsApprovedCardViewModel::class.java)
        observeLiveData()
        viewModel.onScreenLoaded(creditLimit)
    }
}
