/*
 * Declares the home activity's subcomponent, which Anvil places under the app scope with activity
 * scope and the thirteen modules listed. ParentBindings puts its Factory on the app component. The
 * factory's create takes a HomeActivity in each of its three parameters, and inject then fills the
 * fields that HomeActivity declares.
 */
package co.fentetia.atlas.home.dagger

import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.referrals.dagger.ReferralPromoCodeModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.WebUrlParserModule
import co.fentetia.atlas.sdui.presentation.genericscreen.di.GenericScreenModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * With activity scope, a scoped binding yields one instance for each created component, not one
 * for the whole app.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules =
        [
            ArticlesAnalyticsModule::class,
            ActionableErrorNavigationModule::class,
            HomeModule::class,
            HomeFragmentsModule::class,
            HomeTabFragmentModule::class,
            HomeTabFragmentMapperModule::class,
            HomeTabsNavigationFragmentModule::class,
            ReferralsApiModule::class,
            ReferralPromoCodeModule::class,
            HomeConfigModule::class,
            WebUrlParserModule::class,
            GenericScreenModule::class,
            CreditFragmentModule::class,
        ]
)
interface HomeActivityComponent {
    fun inject(activity: HomeActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * All three parameters have the same type, so one activity can fill every role, and a call
         * that reorders the arguments still compiles.
         */
        fun create(
            activity: HomeActivity,
            host: HomeActivity,
            owner: HomeActivity,
        ): HomeActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * The factory is reachable only from the app component, so the app component must exist
         * before the home component can be created.
         */
        fun homeActivityComponentFactory(): Factory
    }
}
