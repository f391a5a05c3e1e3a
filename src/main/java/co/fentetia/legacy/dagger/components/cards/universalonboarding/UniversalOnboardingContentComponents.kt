package co.fentetia.legacy.dagger.components.cards.universalonboarding

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentContract
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentPresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentView_MembersInjector
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentContract
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentPresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentView_MembersInjector
import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingDecisionApprovedNavigatorImpl
import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingFraudRejectionDetailsNavigatorImpl
import co.fentetia.navigation.dagger.NavigationComponent

/**
 * The universal onboarding card's content components (no file held them; written from the content views' calls):
 * each gives its view a presenter over the activity's navigators.
 */
internal class DecisionApprovedComponent private constructor(
    private val presenter: UniversalOnboardingDecisionApprovedContentContract.Presenter
) {
    fun inject(view: UniversalOnboardingDecisionApprovedContentView) =
        UniversalOnboardingDecisionApprovedContentView_MembersInjector.injectPresenter(view, presenter)

    companion object {
        fun builder(view: UniversalOnboardingDecisionApprovedContentContract.View, activity: Activity) = DecisionApprovedComponent(
            UniversalOnboardingDecisionApprovedContentPresenter(view, UniversalOnboardingDecisionApprovedNavigatorImpl(activity),
                findBindings(activity, NavigationComponent::class.java).receiveNavigation())
        )
    }
}

internal class FraudRejectedComponent private constructor(
    private val presenter: UniversalOnboardingFraudRejectedContentContract.Presenter
) {
    fun inject(view: UniversalOnboardingFraudRejectedContentView) =
        UniversalOnboardingFraudRejectedContentView_MembersInjector.injectPresenter(view, presenter)

    companion object {
        fun builder(view: UniversalOnboardingFraudRejectedContentContract.View, activity: Activity) = FraudRejectedComponent(
            UniversalOnboardingFraudRejectedContentPresenter(view, UniversalOnboardingFraudRejectionDetailsNavigatorImpl(activity))
        )
    }
}
