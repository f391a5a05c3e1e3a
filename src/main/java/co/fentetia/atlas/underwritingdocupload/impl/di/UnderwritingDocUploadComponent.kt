/*
 * Declares the activity-scoped Anvil subcomponent for document upload, a child of the AppScope
 * graph with the view-model and error-navigation modules installed. Callers get Factory from the
 * app component through ParentBindings, call createComponent, and then inject the activity.
 */
package co.fentetia.atlas.underwritingdocupload.impl.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.underwritingdocupload.impl.presentation.main.UnderwritingDocUploadActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [UnderwritingDocUploadViewModelModule::class, ActionableErrorNavigationModule::class],
)
@ActivityScope
interface UnderwritingDocUploadComponent {
    fun inject(activity: UnderwritingDocUploadActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        // The activity is passed four times, once for each role it fills, together with its
        // FragmentManager.
        fun createComponent(
            activity: UnderwritingDocUploadActivity,
            activityContext: UnderwritingDocUploadActivity,
            fragmentManager: FragmentManager,
            lifecycleOwner: UnderwritingDocUploadActivity,
            savedStateOwner: UnderwritingDocUploadActivity,
        ): UnderwritingDocUploadComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun underwritingDocUploadComponentFactory(): Factory
    }

    /**
     * Empty companion object, available for extension members.
     */
    companion object
}
