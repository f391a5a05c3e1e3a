/*
 * Component for the cash-out activity that injects session tracking features and a fragment
 * factory into it. The logout performer provider is created once per component from the bound
 * activity. inject builds the locale feature, the session listener and CashOutFragmentFactory anew
 * on each call and assigns them to the activity.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutActivityComponent
import co.fentetia.atlas.tiab.cashout.presentation.CashOutFragmentFactory
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener

import ns.InstanceFactory
import ns.Provider2

import layout.LayoutUtils2

/**
 * Holds the activity and the cash-out inputs. loanDetails and source are kept exactly as given.
 */
internal class DaggerAppInitializerComponentCashOutActivityComponent_362dc0a7Impl(val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl, val activity: Activity, val loanDetails: LoanDetails, val source: String) : CashOutActivityComponent {
    // Logout performer provided for the activity bound to this component
    val logoutPerformerProvider: Provider2<*> = LayoutUtils2.provideLogoutPerformer(ns.e_2.a(activity))

    /**
     * The injected CashOutActivity is a separate argument from the plain Activity stored by the
     * component. The locale feature uses the stored one, and the results are assigned to the
     * argument.
     */
    override fun inject(activity: CashOutActivity) {
        // The cast throws ClassCastException if the factory yields something other than a
        // LocaleManager.
        val manager = appComponent.localeManagerFactory.get() as LocaleManager
        val feature = ApplyLocaleActivityFeature(this.activity, manager)
        val impl: SessionTrackerImpl = appComponent.sessionTracker()
        // The same provider serves every inject call of this component; the cast throws if it
        // yields a value that is not a LogoutPerformer.
        val performer = logoutPerformerProvider.get() as LogoutPerformer
        val listener = SessionTrackingActivityStatesListener(impl, performer)
        val features = SessionTrackingVisibleActivityFeatures(feature, listener)
        activity.sessionTrackingVisibleActivityFeatures = features
        // A new CashOutFragmentFactory is made on every inject, carrying loanDetails and source
        // unchanged.
        activity.cashOutFragmentFactory = CashOutFragmentFactory(loanDetails, source)
    }
}
