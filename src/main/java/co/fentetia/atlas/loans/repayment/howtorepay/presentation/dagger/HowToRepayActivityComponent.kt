/*
 * Anvil contributes this activity-scoped Dagger subcomponent to the app-scoped graph, and it
 * injects HowToRepayActivity using three modules. Through ParentBindings, the app component
 * exposes Factory. A caller gets Factory there and calls create with the activity and a
 * FragmentManager. It then calls inject on the returned component.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(parentScope = AppScope::class, scope = ActivityScope::class, modules = [
    HowToRepayActivityModule::class,
    ActionableErrorNavigationModule::class,
    ActivityScopedViewModelProviderModule::class])
interface HowToRepayActivityComponent {

    fun inject(target: HowToRepayActivity)

    companion object

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val getFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
                @BindsInstance activity: HowToRepayActivity,
                @BindsInstance fragmentManager: FragmentManager,
                @BindsInstance @Named("flowExitListener") flowExitListener: HowToRepayActivity
        ): HowToRepayActivityComponent
    }
}
