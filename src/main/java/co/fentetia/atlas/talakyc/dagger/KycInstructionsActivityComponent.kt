/*
 * Defines the activity-scoped graph for KycInstructionsActivity, as a child of the app scope. It
 * is built through a Factory that takes both the activity and an ActivityResultLauncher for
 * Intents. The app graph exposes that Factory through ParentBindings, and once the component is
 * built the activity hands itself to injectKycInstructionsActivity. Its modules match
 * KycActivityComponent's, except that it drops KycOverviewViewModelModule and adds
 * ComponentActivityAsActivityModule.
 */
package co.fentetia.atlas.talakyc.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

import co.fentetia.atlas.resourcemanager.ResourceManagerModule
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsActivity
import co.fentetia.dagger.ComponentActivityAsActivityModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        CommonNavigationModule::class,
        ImagePreviewModule::class,
        ImagesStorageModule::class,
        ImagesManagerModule::class,
        KycInstructionsModule::class,
        ImagePreviewBrazeAnalyticsModule::class,
        ComponentActivityAsActivityModule::class,
        ResourceManagerModule::class,
    ],
)
@ActivityScope
public interface KycInstructionsActivityComponent  {
    @ContributesSubcomponent.Factory
    public fun interface Factory {
        /**
         * Both arguments are fixed for the component's lifetime, so using a different launcher
         * requires building a new component.
         */
        public fun create(activity: KycInstructionsActivity,
            launcher: ActivityResultLauncher<Intent>): KycInstructionsActivityComponent
    }

    public fun injectKycInstructionsActivity(activity: KycInstructionsActivity): Unit

    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun kycInstructionsActivityComponentFactory(): KycInstructionsActivityComponent.Factory
    }

    public companion object
}
