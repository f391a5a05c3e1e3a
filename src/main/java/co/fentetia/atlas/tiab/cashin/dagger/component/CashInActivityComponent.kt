/*
 * Builds a Dagger graph, under the app graph, that fills the cash-in activity's injected members.
 * A caller gets the factory from the app component and calls create with the activity and its list
 * parameters. It then passes the activity to inject.
 */
package co.fentetia.atlas.tiab.cashin.dagger.component

import android.app.Activity
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
public interface CashInActivityComponent {

  public fun inject(cashInActivity: CashInActivity)

  @ContributesSubcomponent.Factory
  public interface Factory {

    // Both arguments are bound as-is, so classes in this graph can request them by type while this
    // component lives.
    public fun create(
      @BindsInstance activity: Activity,
      @BindsInstance screenParameters: CashInCategoryListScreenParameters,
    ): CashInActivityComponent
  }

  @ContributesTo(
    scope = AppScope::class,
  )
  public interface ParentBindings {

    public val activityFactory: CashInActivityComponent.Factory
  }

  public companion object
}
