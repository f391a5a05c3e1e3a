/*
 * Component for the cash-in flow activity that injects session tracking features into it. At
 * construction it prepares a logout performer provider from the bound activity. inject then
 * combines a locale feature and a session tracking listener into one
 * SessionTrackingVisibleActivityFeatures object and assigns it to the activity.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.cashin.dagger.component.CashInFlowActivityComponent
import co.fentetia.cashin.presentation.CashInFlowActivity
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener

import ns.e_2
import ns.Provider2

import layout.LayoutUtils2

internal class DaggerAppInitializerComponentCashInFlowActivityComponent_378bac0cImpl(val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl, val activity: CashInFlowActivity) : CashInFlowActivityComponent {
    // Logout performer provided for the activity bound to this component
    val logoutPerformerProvider: Provider2<*> = LayoutUtils2.provideLogoutPerformer(e_2.a(activity))

    override fun inject(activity: CashInFlowActivity) {
        // The cast throws ClassCastException if the factory yields anything other than a
        // LocaleManager.
        val manager = appComponent.localeManagerFactory.get() as LocaleManager
        // Built from the activity held by the component, while the finished features are assigned
        // to the activity passed into inject.
        val feature = ApplyLocaleActivityFeature(this.activity, manager)
        val impl: SessionTrackerImpl = appComponent.sessionTracker()
        val performer = logoutPerformerProvider.get() as LogoutPerformer
        val listener = SessionTrackingActivityStatesListener(impl, performer)
        val features = SessionTrackingVisibleActivityFeatures(feature, listener)
        // Each inject call builds new feature objects and replaces whatever the activity held
        // before.
        activity.sessionTrackingVisibleActivityFeatures = features
    }
}
