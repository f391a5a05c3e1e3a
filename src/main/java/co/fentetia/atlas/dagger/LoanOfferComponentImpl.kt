package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.offer.common.data.LoanOfferNavigatorImpl
import co.fentetia.atlas.loans.offer.installments.mvp.InstallmentsActivity
import co.fentetia.atlas.loans.offer.installments.mvp.InstallmentsViewModel
import co.fentetia.atlas.loans.offer.installments.mvp.InstallmentsViewModelImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import component.LoanOfferComponent
import dagger.internal.InstanceFactory

/**
 * The installments choice's child of the app component, with just its screen's bindings: the view model over the
 * loan offer's navigator and home's navigator from the activity, and the session control that the screen's base reads.
 */
internal class LoanOfferComponentImpl(private val app: AppInitializerComponentImpl) : LoanOfferComponent {

    override fun inject(activity: InstallmentsActivity) {
        activity.factory = TalaViewModelFactory(mapOf(InstallmentsViewModel::class.java to javax.inject.Provider {
            InstallmentsViewModelImpl(LoanOfferNavigatorImpl(activity), HomeNavigatorImpl(activity))
        }))
        activity.localeManager = app.localeManagerImplProvider.get()
        activity.logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity)).get() as LogoutPerformer
        activity.sessionTracker = SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get()
    }

    class Factory(private val app: AppInitializerComponentImpl) : LoanOfferComponent.Factory {
        override fun create(activity: InstallmentsActivity): LoanOfferComponent = LoanOfferComponentImpl(app)
    }
}
