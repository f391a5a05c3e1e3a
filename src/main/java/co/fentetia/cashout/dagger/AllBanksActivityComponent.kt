/*
 * Declares an activity-scoped Anvil subcomponent for CashoutAllBanksActivity, with
 * AllBanksActivityModule installed under the app-scoped parent. ParentBindings exposes Factory
 * from the app component. The activity gets that Factory, calls create with itself, and then calls
 * inject.
 */
package co.fentetia.cashout.dagger

import co.fentetia.cashout.banks.all.CashoutAllBanksActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [AllBanksActivityModule::class],
    parentScope = AppScope::class
)
@ActivityScope
interface AllBanksActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(activity: CashoutAllBanksActivity): AllBanksActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun allBanksActivityComponentFactory(): Factory
    }

    fun inject(activity: CashoutAllBanksActivity)

    companion object
}
