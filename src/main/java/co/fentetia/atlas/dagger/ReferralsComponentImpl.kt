package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.referrals.data.ContactRepositoryImpl
import co.fentetia.referrals.presentation.mvp.ReferralListActivity
import co.fentetia.referrals.presentation.mvp.ReferralListViewModel
import co.fentetia.referrals.presentation.mvp.ReferralListViewModelImpl
import dagger.internal.InstanceFactory
import injection.ReferralsComponent

/** The referral list's component over the app graph: its view model over the device's contacts, the theme and the session features. */
internal class ReferralsComponentImpl(private val app: AppInitializerComponentImpl, private val activity: Activity) : ReferralsComponent {

    override fun inject(activity: ReferralListActivity) {
        activity.factory = TalaViewModelFactory(mapOf(ReferralListViewModel::class.java to javax.inject.Provider {
            ReferralListViewModelImpl(ContactRepositoryImpl(app.provideApplicationContextProvider.get()))
        }))
        val activityProvider = InstanceFactory.create(this.activity)
        val logoutPerformer = LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(this.activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
        )
        activity.stylesConfig = app.stylesConfig()
    }
}
