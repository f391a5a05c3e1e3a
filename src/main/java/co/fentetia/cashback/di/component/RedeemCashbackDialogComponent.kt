/*
 * Declares an Anvil-contributed Dagger subcomponent of the AppScope graph, scoped to
 * ActivityScope, that injects RedeemCashbackDialog. Callers get the Factory from ParentBindings,
 * pass the two m0 instances and a FragmentManager to create, then call inject on the dialog.
 * RedeemCashbackDialogModule is installed into it.
 */
package co.fentetia.cashback.di.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashback.presentation.dialog.RedeemCashbackDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    modules = [RedeemCashbackDialogModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class,
)
public interface RedeemCashbackDialogComponent {
    public fun inject(dialog: RedeemCashbackDialog)

    @ContributesSubcomponent.Factory
    public interface Factory {
        // The fragment manager is bound alongside activityContext, so dialog dependencies can
        // request FragmentManager directly.
        public fun create(
            @BindsInstance
            @Named("activity")
            activity: m0,
            @BindsInstance
            activityContext: m0,
            @BindsInstance
            fragmentManager: FragmentManager,
        ): RedeemCashbackDialogComponent
    }

    /**
     * Merged by Anvil into the AppScope component, so callers can build this subcomponent from
     * there.
     */
    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun redeemCashbackDialogComponentFactory(): Factory
    }

    public companion object
}
