/*
 * Renders the KYC onboarding card by swapping content views in two containers according to the UI
 * state the card view model publishes. Injection in init supplies the factory. On attach, the view
 * model is fetched from the view tree's ViewModelStoreOwner, observed, and given the kycStatus
 * passed in. Each state changes the main container, and only Approved fills the secondary
 * container, while Loading, Initiate and Pending empty it. Rejected and Approved also open a
 * dialog on the activity's fragment manager.
 */
package co.fentetia.kyconboarding.presentation.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import approvedsecondary.ApprovedSecondaryCardContent
import cardview.CardContentView
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.kyconboarding.domain.model.KycStatus
import co.fentetia.kyconboarding.presentation.cards.approved.ApprovedKycCardContent
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.InitiateKycCardContentView
import co.fentetia.kyconboarding.presentation.fragments.KycRejectedDialog
import co.fentetia.kyconboarding.presentation.fragments.WalletCreatedDialog
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import databinding.CardKycOnboardingBinding
import javax.inject.Inject
import kycdi.KycOnboardingComponent
import loadingcard.LoadingKycCardContent
import pendingcard.PendingKycCardContent

@SuppressLint("ViewConstructor")
class KycOnboardingCard(
    private val activity: FragmentActivity,
    private val kycStatus: KycStatus
) : LifeCycleOwnerCardView(activity) {
    /**
     * Inflated with attachToParent true, so the layout with mainContainer and secondaryContainer
     * becomes a child of this card.
     */
    private val binding = CardKycOnboardingBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: KycOnboardingCardViewModel

    init {
        setBackground(null)
        // Injection runs at construction so that factory is set before onAttachedToWindow reads
        // it, since reading the lateinit earlier would throw.
        KycOnboardingComponent.create(activity).inject(this)
    }

    private fun handleUiState(state: KycOnboardingCardUiState) {
        when (state) {
            is KycOnboardingCardUiState.Loading -> showCardContent(LoadingKycCardContent(activity))
            is KycOnboardingCardUiState.Initiate -> showCardContent(
                InitiateKycCardContentView(
                    activity,
                    state.value
                )
            )

            is KycOnboardingCardUiState.Pending -> showCardContent(
                PendingKycCardContent(activity)
            )

            is KycOnboardingCardUiState.Rejected -> {
                // Only the main container is emptied here, and the secondary container keeps
                // whatever it held.
                hideCardContent()
                showRejectedDialog()
            }

            is KycOnboardingCardUiState.Approved -> {
                val cardContent = ApprovedKycCardContent(
                    activity = activity,
                    status = state.value,
                )
                // Passing false keeps the secondary container from being emptied and hidden, since
                // showSecondaryCard fills it on the next step.
                showCardContent(cardContent, clearSecondaryContainer = false)
                val secondaryCardContent = ApprovedSecondaryCardContent(
                    activity,
                )
                showSecondaryCard(secondaryCardContent)
                // The dialog opens each time an Approved state is handled.
                showWalletCreatedDialog()
            }

            is KycOnboardingCardUiState.Hidden -> {
                hideCardContent()
            }
        }
    }

    private fun clearSecondaryContainer() {
        binding.secondaryContainer.removeAllViews()
        binding.secondaryContainer.visibility = GONE
    }

    private fun hideCardContent() {
        binding.mainContainer.removeAllViews()
        binding.mainContainer.visibility = GONE
    }

    private fun observeLiveData() =
        this@KycOnboardingCard.observe(viewModel.uiState, ::handleUiState)

    private fun showSecondaryCard(cardContent: CardContentView) {
        binding.secondaryContainer.removeAllViews()
        binding.secondaryContainer.addView(cardContent)
        binding.secondaryContainer.visibility = VISIBLE
    }

    /**
     * Content is replaced, not appended, so the main container holds one content view at a time.
     * By default the secondary container is also cleared; for example, moving from Approved to
     * Pending drops the secondary card.
     */
    private fun showCardContent(cardContent: CardContentView, clearSecondaryContainer: Boolean = true) {
        binding.mainContainer.removeAllViews()
        binding.mainContainer.addView(cardContent)
        binding.mainContainer.visibility = VISIBLE
        if (clearSecondaryContainer) {
            clearSecondaryContainer()
        }
    }

    private fun showRejectedDialog() =
        KycRejectedDialog.show(activity.supportFragmentManager)

    private fun showWalletCreatedDialog() =
        WalletCreatedDialog.show(activity.supportFragmentManager)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel =
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[KycOnboardingCardViewModel::class.java]
        observeLiveData()
        // This is called after observing, so state changes that follow from setKycStatus reach
        // handleUiState.
        viewModel.setKycStatus(kycStatus)
    }
}
