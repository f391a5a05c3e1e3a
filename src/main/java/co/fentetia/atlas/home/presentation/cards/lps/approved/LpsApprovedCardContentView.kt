/*
 * Shows an approved credit-line card with the formatted credit limit and two buttons whose clicks
 * go to a view model. Injection in init supplies the factory. The view model itself is fetched
 * only in onAttachedToWindow, from the view tree's ViewModelStoreOwner, and its loading LiveData
 * is then bound to the progress indicator passed in. Button clicks rely on attachment having
 * happened first, because viewModel is assigned only there.
 */
package co.fentetia.atlas.home.presentation.cards.lps.approved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.AppStrings
import co.fentetia.app.databinding.LpsApprovedCardBinding
import co.fentetia.atlas.lps.cards.approved.LpsApprovedCardComponent
import co.fentetia.atlas.utilities.MoneyTextFormatter
import co.fentetia.cards.presentation.home.base.views.CardContentView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.ProgressIndicatorView
import co.fentetia.common.presentation.mvp.ProgressIndicators
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

/**
 * Lint warns because this view has no standard (Context, AttributeSet) constructor, so it can only
 * be created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LpsApprovedCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: ProgressIndicatorView,
    private val creditLimit: Money
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsApprovedCardViewModel

    /**
     * The layout is attached to this view as its child. This initializer runs before the init
     * block, so binding is ready when initViews uses it.
     */
    private val binding: LpsApprovedCardBinding = LpsApprovedCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Must run before onAttachedToWindow, which reads the injected factory.
        LpsApprovedCardComponent.create(activity).inject(this)

        initViews()
    }

    private fun initViews() {
        // Formats the limit once and reuses the string for both the description template and the
        // standalone limit text.
        MoneyTextFormatter.format(context, creditLimit)
            .also {
                binding.descriptionText.text = context.getString(AppStrings.lps_approved_card_description, it)
                binding.creditLimitText.text = it
            }

        binding.learnMoreButton.setDebounceClickListener {
            viewModel.onLearnMoreClicked()
        }

        binding.claimOfferButton.setDebounceClickListener {
            viewModel.onClaimOfferClicked()
        }
    }

    private fun observeViewModel() {
        ProgressIndicators.bind(this, viewModel.loading, progressIndicator)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree. On reattachment the
        // same owner returns the same view model instance.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(
            LpsApprovedCardViewModel::class.java
        )

        observeViewModel()
    }
}
