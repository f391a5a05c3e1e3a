/*
 * Injects a CashInActivity with session-tracking activity features and a fragment factory built
 * from the screen parameters the component was created with. The logout performer provider is
 * built once, when the component is constructed, from the activity. Each inject call then builds
 * new feature and fragment-factory objects, taking the locale manager and session tracker from the
 * app component.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.CashInFragmentFactory
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInActivityComponent
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import layout.LayoutUtils2
import ns.e_2

internal class DaggerAppInitializerComponentCashInActivityComponentImpl(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl,
    val activity: Activity,
    val cashInCategoryListScreenParameters: CashInCategoryListScreenParameters
) : CashInActivityComponent {

    /**
     * Initialized at construction from the activity passed to the constructor, so every inject on
     * this component reuses the same provider.
     */
    val logoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(e_2.a(activity))

    override fun inject(cashInActivity: CashInActivity) {
        injectCashInActivity(cashInActivity)
    }

    private fun injectCashInActivity(instance: CashInActivity) {
        instance.sessionTrackingVisibleActivityFeatures = getSessionTrackingVisibleActivityFeatures()
        // Creates a new CashInFragmentFactory on each call, always with the parameters given when
        // this component was created.
        instance.cashInFragmentFactory = CashInFragmentFactory(cashInCategoryListScreenParameters)
    }

    private fun getSessionTrackingVisibleActivityFeatures(): SessionTrackingVisibleActivityFeatures {
        // Both casts fail with ClassCastException at run time if the locale manager or logout
        // performer provider returns a value of another type.
        return SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.localeManagerFactory.get() as LocaleManager),
            SessionTrackingActivityStatesListener(
                appComponent.sessionTracker(),
                logoutPerformerProvider.get() as LogoutPerformer
            )
        )
    }
}
