/*
 * Declares the activity-scoped Dagger subcomponent behind the card's view model factory. It is
 * created under AppScope from an activity's package manager, fragment manager and lifecycle, plus
 * the activity itself.
 */
package co.fentetia.atlas.home.sdui.components.personalizedoffercard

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
    scope = ActivityScope::class,
    modules = [
        SDUIViewModelFactoryModule::class,
        PersonalizedOfferCardModule::class,
        ActionableErrorNavigationModule::class
    ],
    parentScope = AppScope::class
)
@ActivityScope
interface PersonalizedOfferCardDaggerComponent {
    /**
     * Contributed to AppScope so the app graph exposes this factory, which findBindings retrieves
     * in the component class.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun personalizedOfferCardDaggerComponentFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Both AppCompatActivity parameters are bound on creation; the card component passes the
         * same activity for each.
         */
        fun create(
            androidPackageManager: PackageManager,
            fragmentManager: FragmentManager,
            lifecycle: Lifecycle,
            dependencyProvider: AppCompatActivity,
            otherDependencyProvider: AppCompatActivity
        ): PersonalizedOfferCardDaggerComponent
    }

    /**
     * Returns the SDUIViewModelFactory assembled from the modules listed above.
     */
    fun getViewModelFactory(): SDUIViewModelFactory

    companion object
}
