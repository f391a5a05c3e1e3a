package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.loan.ui.acceptance.loc.approval.LocOfferApprovalActivity
import co.fentetia.loan.ui.acceptance.loc.approval.LocOfferApprovalViewModelImpl
import co.fentetia.loan.ui.acceptance.loc.approval.OfferApprovalUiProvider
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitBottomSheet
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitViewModel
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import dagger.internal.InstanceFactory
import di.LocAcceptanceComponent

/**
 * The line-of-credit offer screens' child of the app component (no file held it; written in the form of the
 * other screens' components): the approval screen's view model over the offer's texts and the acceptance
 * navigator, and the session tracking of the screen; the limit sheet's view model.
 */
internal class LocAcceptanceComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: FragmentActivity,
) : LocAcceptanceComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LocAcceptanceComponent.Factory {
        override fun create(activity: FragmentActivity): LocAcceptanceComponent = LocAcceptanceComponentImpl(app, activity)
    }

    private fun sessionTrackingFeatures(): SessionTrackingVisibleActivityFeatures {
        val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<android.app.Activity>(activity)).get() as LogoutPerformer
        return SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
        )
    }

    override fun inject(activity: LocOfferApprovalActivity) {
        activity.sessionTrackingFeatures = sessionTrackingFeatures()
        activity.factory = TalaViewModelFactory(mapOf(LocOfferApprovalViewModelImpl::class.java to javax.inject.Provider {
            LocOfferApprovalViewModelImpl(LoanAcceptanceNavigatorImpl(this.activity), OfferApprovalUiProvider(this.activity))
        }))
    }

    override fun inject(sheet: LocTalaLimitBottomSheet) {
        sheet.factory = TalaViewModelFactory(mapOf(LocTalaLimitViewModel::class.java to javax.inject.Provider { LocTalaLimitViewModel(activity) }))
    }
}
