/*
 * Renders the disbursement state of the LPS card. On construction the view inflates its layout and
 * injects itself through the card subcomponent. When attached, it obtains the view model, observes
 * its UI state and hands it the disbursement status. Each emitted UI model rewrites the title,
 * description and button and clears the credit header and amount.
 */
package co.fentetia.atlas.lps.cards.disbursement

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardDisbursementBinding
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setTextOrHide
import javax.inject.Inject
import mx.com.tala.R

/**
 * Content view to set the content of disbursement data of LPS Card to the calling view.
 * The content view automatically observes view model and updates UI state
 */
class LpsDisbursementCardContentView(activity: FragmentActivity, private val disbursementStatus: AccountStatus.Disbursement) :
    LpsCardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val binding: HomeCardDisbursementBinding

    /**
     * This field is assigned only in onAttachedToWindow. The button listener set in init reads it,
     * so a click before the first attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LpsDisbursementCardViewModel

    init {
        binding = HomeCardDisbursementBinding.inflate(LayoutInflater.from(context), this, true)
        // Injection must finish here, in the constructor, because onAttachedToWindow needs factory
        // to build the view model.
        findBindings(activity, LpsDisbursementCardComponent.ParentBindings::class.java)
            .lpsDisbursementCardComponentFactory()
            .create(
                activity,
                activity
            )
            .inject(this)
        binding.viewDetailsButton.setDebounceClickListener { viewModel.openLineDetails() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model comes from the nearest view-tree ViewModelStoreOwner, and the !! throws
        // if the view is attached outside one. Later attaches under the same owner get the same
        // view model instance back.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsDisbursementCardViewModel::class.java]

        observe(viewModel.uiState) { uiModel ->
            handleUiModel(uiModel)
        }
        // The status is pushed again on every attach, after the observer is registered.
        viewModel.setDisbursement(disbursementStatus)
    }

    private fun handleUiModel(uiModel: LpsDisbursementCardUiModel) {
        binding.topBackground.setBackgroundColor(context.getColor(R.color.hover_color))
        binding.titleValue.setTextOrHide(uiModel.title)
        binding.creditHeader.setTextOrHide(null)
        binding.amountValue.setTextOrHide(null)
        binding.disbursementDescription.text = uiModel.description
        binding.viewDetailsButton.setTextOrHide(uiModel.buttonText)
    }
}
