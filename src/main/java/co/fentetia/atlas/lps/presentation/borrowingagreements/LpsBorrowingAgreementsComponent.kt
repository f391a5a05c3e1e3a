/*
 * Defines the per-activity Dagger subcomponent for the borrowing-agreements screen, which Anvil
 * attaches under the app-scoped graph. Callers get its Factory through ParentBindings and call
 * create with the activity. The resulting component injects that activity, using the view-model
 * provider, error-navigation and fragment-manager modules.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ActionableErrorNavigationModule::class,
        LpsBorrowingAgreementsModule::class
    ]
)
interface LpsBorrowingAgreementsComponent {
    fun inject(activity: LpsBorrowingAgreementsActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        // The same activity is bound twice, once by type and once under the activityContext name,
        // so both kinds of request resolve to this one instance.
        fun create(
            @BindsInstance activity: LpsBorrowingAgreementsActivity,
            @BindsInstance @Named("activityContext") activityContext: LpsBorrowingAgreementsActivity
        ): LpsBorrowingAgreementsComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsBorrowingAgreementsComponentFactory(): LpsBorrowingAgreementsComponent.Factory
    }

    companion object
}
