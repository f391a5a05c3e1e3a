/*
 * Declares the activity-scoped Dagger subcomponent for KycRejectedWithoutRetryActivity, attached
 * under AppScope and built from its own module plus ActionableErrorNavigationModule.
 * ParentBindings exposes the factory on the app-level graph. A caller gets the factory there and
 * calls create. It then calls inject to fill the activity's fields.
 */
package co.fentetia.atlas.talakyc.presentation.rejected.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    modules = [KycRejectedWithoutRetryModule::class, ActionableErrorNavigationModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class,
)
interface KycRejectedWithoutRetryComponent {

    fun inject(activity: KycRejectedWithoutRetryActivity)

    @ContributesSubcomponent.Factory
    interface Factory {

        // The same activity is bound twice, once by its type and once qualified as "owner", so
        // dependencies asking for either binding receive it.
        fun create(
            @BindsInstance activity: KycRejectedWithoutRetryActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("owner") owner: KycRejectedWithoutRetryActivity,
        ): KycRejectedWithoutRetryComponent
    }

    /**
     * Exposes the subcomponent factory to the parent scope.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {

        fun kycRejectedWithoutRetryComponentFactory(): Factory
    }

    companion object
}
