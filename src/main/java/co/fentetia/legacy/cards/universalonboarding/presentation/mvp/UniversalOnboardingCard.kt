/*
 * Hosts the universal onboarding card as a card view that asks its presenter for the onboarding
 * status and then shows one content view chosen by that status. On construction it inflates its
 * layout into itself, injects the presenter through the card component, and then starts the
 * presenter. The presenter later calls back one of the show methods. Each show method builds a
 * fresh content view and places it alone in the container. Showing and hiding errors go straight
 * to the error displayer passed into the constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.databinding.UniversalOnboardingCardBinding
import co.fentetia.legacy.cards.universalonboarding.domain.model.KycInfo
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.apply.UniversalOnboardingApplyContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.decisionrejected.UniversalOnboardingDecisionRejectedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.kyc.UniversalOnboardingKycRetryContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.UniversalOnboardingDecisionPendingContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc.UniversalOnboardingKycPendingContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update.UniversalOnboardingAppUpdateContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.UniversalOnboardingCardComponent
import javax.inject.Inject

/**
 * The card has only a constructor taking an activity and an error displayer, so it cannot be
 * inflated from XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
class UniversalOnboardingCard(
    activity: AppCompatActivity,
    private val errorDisplayer: ErrorDisplayer
) : BaseCardView(activity), UniversalOnboardingCardContact.View {

    /**
     * Assigned by inject in injectDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: UniversalOnboardingCardContact.Presenter

    /**
     * Declared above the init block, so the layout is inflated before injection and start;
     * attachToRoot true adds the inflated layout as a child of this card.
     */
    private val binding: UniversalOnboardingCardBinding = UniversalOnboardingCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Order matters: initComponent reads the lateinit presenter, so injection has to run first.
     */
    init {
        injectDependencies()
        initComponent()
    }

    private fun injectDependencies() {
        // This card and its activity are handed to the component, and inject then fills the
        // presenter field.
        UniversalOnboardingCardComponent.create(this, activity).inject(this)
    }

    override fun onClick(v: View?) {}

    override fun hideError() {
        errorDisplayer.hideError()
    }

    override fun initComponent() {
        // Starts the status load; the matching show method runs later, when the presenter's
        // subscription delivers a result.
        presenter.onStart()
    }

    override fun showAppNeedsUpdateContent() {
        showCardContent(UniversalOnboardingAppUpdateContentView(activity))
    }

    override fun showApplyContent() {
        showCardContent(UniversalOnboardingApplyContentView(activity))
    }

    /**
     * The amount arrives already formatted by the presenter and is passed on unchanged.
     */
    override fun showDecisionApprovedContent(amountOffered: String) {
        showCardContent(UniversalOnboardingDecisionApprovedContentView(activity, amountOffered))
    }

    override fun showDecisionPendingContent() {
        showCardContent(UniversalOnboardingDecisionPendingContentView(activity))
    }

    override fun showDecisionRejectedContent() {
        showCardContent(UniversalOnboardingDecisionRejectedContentView(activity))
    }

    /**
     * The listener is the retry action; the presenter passes its own load method, so triggering it
     * reloads the status.
     */
    override fun showError(
        error: ActionableError,
        listener: () -> Unit
    ) {
        errorDisplayer.showError(error, listener)
    }

    override fun showFraudRejectedContent() {
        showCardContent(UniversalOnboardingFraudRejectedContentView(activity))
    }

    override fun showKycPendingContent() {
        showCardContent(UniversalOnboardingKycPendingContentView(activity))
    }

    /**
     * The KYC details come unchanged from the KycRetry status.
     */
    override fun showKycRetryContent(kycInfo: KycInfo) {
        showCardContent(UniversalOnboardingKycRetryContentView(activity, kycInfo))
    }

    /**
     * Clearing the container first means a reload replaces the previous content instead of
     * stacking it, so exactly one content view is shown.
     */
    private fun showCardContent(contentView: UniversalOnboardingCardContentView) {
        with(binding) {
            container.removeAllViews()
            container.addView(contentView)
            // Makes the container visible whatever visibility it had before.
            container.visibility = View.VISIBLE
        }
    }
}
