package co.fentetia.legacy.dagger.components.cards.universalonboarding

import android.app.Activity
import co.fentetia.billpay.presentation.navigation.BillPayIntroNavigatorImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentContract
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentPresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved.UniversalOnboardingDecisionApprovedContentView_MembersInjector
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentContract
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentPresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected.UniversalOnboardingFraudRejectedContentView_MembersInjector
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc.UniversalOnboardingKycPendingContentContract
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc.UniversalOnboardingKycPendingContentPresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc.UniversalOnboardingKycPendingContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc.UniversalOnboardingKycPendingContentView_MembersInjector
import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingDecisionApprovedNavigatorImpl
import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingFraudRejectionDetailsNavigatorImpl
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update.UniversalOnboardingAppUpdateContentContract
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update.UniversalOnboardingAppUpdateContentPresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update.UniversalOnboardingAppUpdateContentView
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update.UniversalOnboardingAppUpdateContentView_MembersInjector
import co.fentetia.navigation.dagger.NavigationComponent
import co.fentetia.navigation.presentation.PlayStoreNavigatorImpl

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

/** The KYC pending content's component, under the name that the content view calls. */
internal class DaggerComponent private constructor(private val presenter: UniversalOnboardingKycPendingContentContract.Presenter) {
    fun inject(view: UniversalOnboardingKycPendingContentView) =
        UniversalOnboardingKycPendingContentView_MembersInjector.injectPresenter(view, presenter)

    object Builder {
        fun create(view: UniversalOnboardingKycPendingContentContract.View, activity: Activity) =
            DaggerComponent(UniversalOnboardingKycPendingContentPresenter(view, BillPayIntroNavigatorImpl(activity)))
    }

    companion object {
        val builder = Builder
    }
}

internal class AppUpdateComponent private constructor(private val presenter: UniversalOnboardingAppUpdateContentContract.Presenter) {
    fun inject(view: UniversalOnboardingAppUpdateContentView) =
        UniversalOnboardingAppUpdateContentView_MembersInjector.injectPresenter(view, presenter)

    companion object {
        fun builder(view: UniversalOnboardingAppUpdateContentContract.View, activity: Activity) =
            AppUpdateComponent(UniversalOnboardingAppUpdateContentPresenter(view, PlayStoreNavigatorImpl(activity)))
    }
}
