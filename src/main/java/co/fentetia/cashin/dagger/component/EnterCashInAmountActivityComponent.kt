/*
 * Injects EnterCashInAmountActivity through an activity-scoped Anvil subcomponent that also
 * installs EnterCashInAmountPresentationModule. injectDependencies reads the screen parameters
 * from the activity's extras and looks up the factory through the app-level ParentBindings. It
 * then creates the component with the activity and the feature flag taken from those parameters,
 * and injects the activity.
 */
package co.fentetia.cashin.dagger.component

import android.app.Activity
import androidx.core.os.BundleCompat
import co.fentetia.cashin.dagger.module.EnterCashInAmountPresentationModule
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [ EnterCashInAmountPresentationModule::class ],
  parentScope = AppScope::class
)
@ActivityScope
interface EnterCashInAmountActivityComponent {
  fun inject(activity: EnterCashInAmountActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // cashInV3FeatureFlag comes from the parcelled screen parameters read in injectDependencies,
    // so its value is set once per component creation.
    fun create(activity: Activity, cashInV3FeatureFlag: CashInV3FeatureFlag): EnterCashInAmountActivityComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun enterCashInAmountFactory(): Factory
  }

  companion object {
    /**
     * requireNotNull throws IllegalArgumentException ("screen parameter not passed") when the
     * parcelable under the key is absent or is not an EnterCashInAmountScreenParameters. The same
     * key string appears twice and must stay identical in both places, or the lookup returns null.
     */
    fun injectDependencies(activity: EnterCashInAmountActivity) {
      ExtraDataProvider.withRequiredExtras(activity, "extra_enter_cash_in_amount_screen_parameters") { extras ->
        val screenParameters = requireNotNull(
          BundleCompat.getParcelable(
            extras,
            "extra_enter_cash_in_amount_screen_parameters",
            EnterCashInAmountScreenParameters::class.java
          )
        ) { "screen parameter not passed" }

        findBindings(activity, ParentBindings::class.java).enterCashInAmountFactory().create(
          activity = activity,
          cashInV3FeatureFlag = screenParameters.cashInV3FeatureFlag
        ).inject(activity)
      }
    }
  }
}
