/*
 * Defines the activity-scoped dependency graph for the image preview, INE camera and KYC overview
 * screens, as a child of the app scope. An activity calls fromActivity, which looks up the
 * app-level ParentBindings, takes its Factory and builds a component for that activity. The
 * activity then passes itself to its matching inject method. The module list decides which
 * bindings those three screens can receive.
 */
package co.fentetia.atlas.talakyc.dagger

import androidx.appcompat.app.AppCompatActivity

import co.fentetia.atlas.resourcemanager.ResourceManagerModule
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraActivity
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewActivity
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewActivity
import co.fentetia.dagger.findBindings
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
        ResourceManagerModule::class,
        KycOverviewViewModelModule::class,
        ImagePreviewBrazeAnalyticsModule::class,
    ],
)
/**
 * Bindings scoped to ActivityScope are shared within one component instance, so components built
 * for two activities hold separate copies.
 */
@ActivityScope
public interface KycActivityComponent  {
    @ContributesSubcomponent.Factory
    public fun interface Factory {
        public fun create(activity: AppCompatActivity): KycActivityComponent
    }

    public fun injectImagePreviewActivity(activity: ImagePreviewActivity): Unit

    public fun injectKycIneCameraActivity(activity: KycIneCameraActivity): Unit

    public fun injectKycOverviewActivity(activity: KycOverviewActivity): Unit

    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun kycActivityComponentFactory(): KycActivityComponent.Factory
    }

    public companion object {
        /**
         * Concurrent calls run one at a time on the companion's lock. Every call still invokes
         * create, so repeated calls each get their own result from the factory.
         */
        @Synchronized
        public fun fromActivity(activity: AppCompatActivity): KycActivityComponent {
            val factory = findBindings(activity, KycActivityComponent.ParentBindings::class.java)
            return factory.kycActivityComponentFactory().create(activity)
        }
    }
}
