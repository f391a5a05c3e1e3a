/*
 * Declares the activity-scoped graph that injects InputAddressFragment, contributed under the app
 * scope with InputAddressFragmentModule. A caller reads the Factory from ParentBindings, binds the
 * activity, FragmentManager and fragment, and then calls inject.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  modules = [InputAddressFragmentModule::class],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface InputAddressFragmentComponent{
  fun inject(fragment: InputAddressFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // All three arguments are bound without qualifiers, so each one takes the plain key of its own
    // type inside this component.
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance fragment: InputAddressFragment
    ): InputAddressFragmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val inputAddressFragmentFactory: Factory
  }

  companion object
}
