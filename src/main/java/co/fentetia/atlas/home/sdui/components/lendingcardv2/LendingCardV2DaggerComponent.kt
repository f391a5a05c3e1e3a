/*
 * Declares an activity-scoped Dagger subcomponent that Anvil contributes under the AppScope
 * parent, built from the error navigation, lending card and SDUI view model factory modules. The
 * parent exposes Factory through ParentBindings, and calling create with the bound platform
 * objects yields the subcomponent, whose viewModelFactory() returns the SDUIViewModelFactory from
 * that graph.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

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

import dagger.BindsInstance

import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(scope = ActivityScope::class, parentScope = AppScope::class, modules = [
    ActionableErrorNavigationModule::class, LendingCardV2Module::class,
    SDUIViewModelFactoryModule::class])
interface LendingCardV2DaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance packageManager: PackageManager,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance dependencyProvider: AppCompatActivity,
            @BindsInstance dependencyProvider1: AppCompatActivity,
        ): LendingCardV2DaggerComponent
    }

    /**
     * Because it is contributed to AppScope, this interface adds the factory accessor to the
     * parent component.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lendingCardV2DaggerComponentFactory(): LendingCardV2DaggerComponent.Factory
    }

    companion object
}
