/*
 * Shows a formatted credit limit on a card, driven by a view model. Dependencies are injected
 * through LpsComponent in init. In onAttachedToWindow the view model is fetched from the view
 * tree's ViewModelStoreOwner, so it is created only once the view is attached. LiveData
 * observation is then set up, loadUiModel(creditLimit) is requested, and each emitted model
 * rewrites the credit limit text.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.rescoring

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import cardview.BaseCardContentView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import databinding.LpsDataRescoringCardContentBinding
import di.LpsComponent
import javax.inject.Inject

class LpsDataRescoringCardContentView(
    activity: FragmentActivity,
    private val creditLimit: Money,
) : BaseCardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: LpsDataRescoringCardViewModel
    /**
     * attachToParent is true, so the inflated layout is added as this view's child; binding is
     * initialized before the init block runs.
     */
    private val binding =
        LpsDataRescoringCardContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        LpsComponent.getInstance(activity)
            .inject(
                this,
            )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree; each re-attach repeats
        // the lookup, observation and load.
        viewModel =
            ViewModelProvider(
                findViewTreeViewModelStoreOwner()!!,
                factory,
            )
                .get(LpsDataRescoringCardViewModel::class.java)

        observeLiveData()

        viewModel.loadUiModel(creditLimit)
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel) { uiModel -> handleUiModel(uiModel) }
    }

    private fun handleUiModel(uiModel: LpsDataRescoringCardUiModel) {
        binding.creditLimitText.text = uiModel.creditLimit.format()
    }
}
