/*
 * Shows one of four content views on a home card, picked from the UI state of a view model.
 * Construction inflates the binding and runs injection. On attach, the card fetches the view model
 * from the view-tree owner, observes uiState and then sends the card status through
 * showCardContent. Each state swaps the container's single child.
 */
package co.fentetia.atlas.home.presentation.cards.guaranteedapproval

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.databinding.GuaranteedApprovalCardBinding
import co.fentetia.atlas.di.home.cards.getComponent
import co.fentetia.atlas.home.presentation.cards.guaranteedapproval.idle.IdleView
import co.fentetia.atlas.home.presentation.cards.guaranteedapproval.declined.DeclinedView
import co.fentetia.atlas.home.presentation.cards.guaranteedapproval.pending.PendingView
import co.fentetia.atlas.home.presentation.cards.guaranteedapproval.approved.ApprovedView
import co.fentetia.atlas.home.presentation.model.LoanCardStatus
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.core.presentation.views.BaseCardView2
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class GuaranteedApprovalCard(
    private val activity: FragmentActivity,
    private val cardStatus: LoanCardStatus
) :
    BaseCardView2(activity) {

    private lateinit var viewModel: GuaranteedApprovalViewModel
    /**
     * Declared before the init block, so the layout is already inflated into this view when
     * injection runs.
     */
    private val binding = GuaranteedApprovalCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read in onAttachedToWindow; if injection has not set it by then, access throws.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        getComponent(activity)
            .addGuaranteedApprovalCard(this)
    }

    private fun handleUiState(uiState: GuaranteedCardUiState) {
        // Any state other than the four named ones empties and hides the container instead of
        // showing a view.
        when (uiState) {
            is GuaranteedCardIdle -> {
                showContent(IdleView(activity))
            }
            is GuaranteedCardPending -> {
                showContent(PendingView(activity))
            }
            is GuaranteedCardApproved -> {
                showContent(ApprovedView(activity))
            }
            is GuaranteedCardDeclined -> {
                showContent(DeclinedView(activity))
            }
            else -> {
                hideCardContent()
            }
        }
    }
    
    private fun showContent(cardContent: GuaranteedCardContent) {
        // Clearing first keeps a single child, and a new content view is built on every state
        // change.
        binding.cardContainer.removeAllViews()
        binding.cardContainer.addView(cardContent)
        binding.cardContainer.visibility = VISIBLE
    }

    private fun hideCardContent() {
        binding.cardContainer.removeAllViews()
        binding.cardContainer.visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cards under the same view-tree owner share one instance, and the !! throws when no owner
        // is set.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
            .get(GuaranteedApprovalViewModel::class.java)
        observeLiveData()
        viewModel.showCardContent(cardStatus)
    }

    private fun observeLiveData() {
        observeNonNull(viewModel.uiState, ::handleUiState)
    }
}
