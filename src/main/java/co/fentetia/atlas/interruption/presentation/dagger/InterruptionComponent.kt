/*
 * Declares the activity-scoped Anvil subcomponent for the interruption screen, placed under the
 * app scope and built from the view-model and data modules. The activity gets the Factory through
 * ParentBindings, which is contributed to the app scope. It passes itself to create, which binds
 * it as an instance, and then calls inject to fill its @Inject fields.
 */
package co.fentetia.atlas.interruption.presentation.dagger

import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
        scope = ActivityScope::class,
        parentScope = AppScope::class,
        modules = [InterruptionViewModelModule::class, InterruptionDataModule::class]
)
internal interface InterruptionComponent {

    fun inject(activity: InterruptionActivity)

    @ContributesSubcomponent.Factory
    interface Factory {

        fun create(@BindsInstance activity: InterruptionActivity): InterruptionComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {

        fun interruptionComponentFactory(): InterruptionComponent.Factory
    }
}
