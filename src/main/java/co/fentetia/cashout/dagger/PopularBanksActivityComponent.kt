/*
 * Declares an activity-scoped Anvil subcomponent for CashoutPopularBanksActivity, with
 * PopularBanksActivityModule installed under the app-scoped parent. ParentBindings exposes Factory
 * from the app component. The activity gets that Factory, calls create with itself, and then calls
 * inject to fill its fields.
 */
package co.fentetia.cashout.dagger

import co.fentetia.cashout.banks.popular.CashoutPopularBanksActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [PopularBanksActivityModule::class],
    parentScope = AppScope::class
)
@ActivityScope
interface PopularBanksActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(activity: CashoutPopularBanksActivity): PopularBanksActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun popularBanksActivityComponentFactory(): Factory
    }

    fun inject(activity: CashoutPopularBanksActivity)

    companion object
}
