/*
 * Declares an activity-scoped Dagger subcomponent, contributed under AppScope, that supplies the
 * SDUI view model factory for the growth card. The parent graph exposes its Factory through
 * ParentBindings. A caller builds one instance per host activity with create and then asks it for
 * viewModelFactory(). Its bindings come from the error navigation, growth card and view model
 * factory modules listed here.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import androidx.appcompat.app.AppCompatActivity

@ContributesSubcomponent(
	parentScope = AppScope::class,
	scope = ActivityScope::class,
	modules = [
		ActionableErrorNavigationModule::class,
		GrowthCardModule::class,
		SDUIViewModelFactoryModule::class,
	],
	)
@ActivityScope
interface GrowthCardDaggerComponent {
	fun viewModelFactory(): SDUIViewModelFactory

	@ContributesSubcomponent.Factory
	interface Factory {
		/**
		 * GrowthCardComponent passes one activity for activity, context and component, and that
		 * activity's package manager, lifecycle and fragment manager for the rest.
		 */
		fun create(
			activity: AppCompatActivity,
			context: AppCompatActivity,
			packageManager: PackageManager,
			lifecycle: Lifecycle,
			fragmentManager: FragmentManager,
			component: AppCompatActivity,
		): GrowthCardDaggerComponent
	}

	@ContributesTo(AppScope::class)
	interface ParentBindings {
		fun growthCardDaggerComponentFactory(): GrowthCardDaggerComponent.Factory
	}

	companion object
}
