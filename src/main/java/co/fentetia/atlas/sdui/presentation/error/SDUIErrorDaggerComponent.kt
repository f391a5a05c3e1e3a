/*
 * Defines an activity-scoped Dagger subcomponent, contributed under the app scope, whose only
 * exposed object is an SDUIViewModelFactory. It builds that factory from ErrorComponentModule and
 * SDUIViewModelFactoryModule. ParentBindings places the subcomponent's Factory on the app-scoped
 * graph. Callers reach it there and pass an AppCompatActivity to create an instance.
 */
package co.fentetia.atlas.sdui.presentation.error

import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ErrorComponentModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
interface SDUIErrorDaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory

    companion object

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val sDUIErrorDaggerComponentFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(dependencyProvider: AppCompatActivity): SDUIErrorDaggerComponent
    }
}
