/*
 * Declares an Anvil-contributed Dagger subcomponent of the AppScope graph, scoped to
 * ActivityScope, whose only injection target is ProcessCashbackFragment. Callers get the Factory
 * through ParentBindings, call create with both instances, then call inject on the fragment.
 * ProcessCashbackModule is installed into it.
 */
package co.fentetia.cashback.di.component

import androidx.fragment.app.m0
import co.fentetia.cashback.presentation.fragment.ProcessCashbackFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    modules = [ProcessCashbackModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class,
)
public interface ProcessCashbackComponent {
    public fun inject(fragment: ProcessCashbackFragment)

    @ContributesSubcomponent.Factory
    public interface Factory {
        // Both parameters are marked @BindsInstance; activity is bound as @Named("activity") m0.
        public fun create(
            @BindsInstance
            @Named("activity")
            activity: m0,
            @BindsInstance
            activityContext: m0,
        ): ProcessCashbackComponent
    }

    /**
     * Anvil merges this into the AppScope component, giving callers their only entry point to this
     * factory.
     */
    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun processCashbackComponentFactory(): Factory
    }

    public companion object
}
