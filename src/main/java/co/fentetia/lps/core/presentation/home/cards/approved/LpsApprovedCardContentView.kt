/*
 * Shows the approved-offer card with the credit limit and sends its two button clicks to a view
 * model. Construction injects the factory through LpsHomeComponent and wires the views. The view
 * model is fetched only in onAttachedToWindow, from the view tree's ViewModelStoreOwner, and then
 * its loading LiveData is bound to the progress indicator. The click handlers read viewModel, so
 * they depend on the view having been attached first.
 */
package co.fentetia.lps.core.presentation.home.cards.approved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.presentation.mvp.MvpBinder
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.feature.lps.R
import co.fentetia.feature.lps.databinding.LpsApprovedCardBinding
import co.fentetia.feature.lps.di.component.presentation.home.cards.LpsHomeComponent
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsApprovedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: ProgressIndicator,
    private val creditLimit: Money
) : LpsCardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsApprovedCardViewModel

    private val binding = LpsApprovedCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injection must come first because factory is lateinit and is read in onAttachedToWindow.
        LpsHomeComponent.create(activity).inject(this)
        initViews()
    }

    private fun initViews() {
        // The limit is formatted once, without decimals, and the result is used in both the title
        // string and the limit text.
        MoneyFormatter.format(creditLimit, MoneyAmountFormatPattern.WITHOUT_DECIMALS).let {
            binding.title.text = context.getString(R.string.lps_approved_card_title, it)
            binding.creditLimitText.text = it
        }
        setDebounceClickListener(binding.learnMoreButton) { viewModel.onLearnMoreClicked() }
        setDebounceClickListener(binding.claimOfferButton) { viewModel.onClaimOfferClicked() }
    }

    private fun observeViewModel() {
        MvpBinder.bindLoading(this, viewModel.getLoading(), progressIndicator)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This fails if no owner is set on the view tree. A provider returns an existing instance
        // of this class from the owner's store, so a re-attach reuses the same view model.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(
            LpsApprovedCardViewModel::class.java
        )
        observeViewModel()
    }
}
