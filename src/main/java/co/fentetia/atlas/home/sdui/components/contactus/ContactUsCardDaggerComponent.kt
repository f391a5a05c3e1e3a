/*
 * Declares the activity-scoped subgraph that gives ContactUsCardComponent its view model factory.
 * Anvil adds it under the AppScope graph. ParentBindings exposes its Factory there, so the
 * component looks the factory up on the activity, calls create, then calls viewModelFactory.
 */
package co.fentetia.atlas.home.sdui.components.contactus

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

/**
 * Bindings from these three modules live only in this subgraph, not in the app graph.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        SDUIViewModelFactoryModule::class,
        ContactUsCardDaggerModule::class
    ],
    parentScope = AppScope::class,
)
interface ContactUsCardDaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance @Named("parent") parent: AppCompatActivity,
        ): ContactUsCardDaggerComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        val contactUsCardDaggerComponentFactory: Factory
    }

    companion object
}
