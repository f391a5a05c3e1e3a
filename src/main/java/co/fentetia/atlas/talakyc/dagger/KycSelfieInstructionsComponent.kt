/*
 * Defines the activity-scoped graph for KycSelfieInstructionsActivity, as a child of the app
 * scope, built through a Factory that ParentBindings exposes. The Factory takes the activity, an
 * ActivityResultLauncher for Intents, and the same activity type again as context. The activity
 * then injects itself through injectKycSelfieInstructionsActivity. Unlike the other two KYC
 * components, it includes KycModule with its notification bindings and omits ImagePreviewModule
 * and ResourceManagerModule.
 */
package co.fentetia.atlas.talakyc.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycSelfieInstructionsActivity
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
        KycInstructionsModule::class,
        ImagesStorageModule::class,
        ImagesManagerModule::class,
        KycModule::class,
        ImagePreviewBrazeAnalyticsModule::class,
    ],
)
@ActivityScope
public interface KycSelfieInstructionsComponent  {
    @ContributesSubcomponent.Factory
    public fun interface Factory {
        /**
         * The activity type appears twice, so one instance can serve as both the activity and the
         * context.
         */
        public fun create(activity: KycSelfieInstructionsActivity,
            launcher: ActivityResultLauncher<Intent>,
            context: KycSelfieInstructionsActivity): KycSelfieInstructionsComponent
    }

    public fun injectKycSelfieInstructionsActivity(activity: KycSelfieInstructionsActivity): Unit

    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun kycSelfieInstructionsComponentFactory(): KycSelfieInstructionsComponent.Factory
    }

    public companion object
}
