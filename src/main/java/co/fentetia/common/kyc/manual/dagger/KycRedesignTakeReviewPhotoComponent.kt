/*
 * Declares the activity-scoped Anvil subcomponent that injects KycRedesignTakeReviewPhotoActivity,
 * built from KycTakeReviewPhotoModule and ComponentActivityAsActivityModule. create looks up the
 * parent bindings through activity.bindParent. It then passes the screen's ActivityResultLauncher
 * to the parent's accessor, which returns the subcomponent.
 */
package co.fentetia.common.kyc.manual.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.redesign.KycRedesignTakeReviewPhotoActivity
import co.fentetia.dagger.ComponentActivityAsActivityModule
import co.fentetia.dagger.bindParent
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [KycTakeReviewPhotoModule::class, ComponentActivityAsActivityModule::class]
)
internal interface KycRedesignTakeReviewPhotoComponent {
    fun inject(activity: KycRedesignTakeReviewPhotoActivity)

    companion object {
        /** The screen's component over its camera launcher (the app's own cameras). */
        fun create(
            activity: KycRedesignTakeReviewPhotoActivity,
            startForResult: ActivityResultLauncher<Intent>,
        ): KycRedesignTakeReviewPhotoComponent = activity.bindParent(ParentBindings::class.java)
            .kycRedesignTakeReviewPhotoComponent(startForResult)
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Anvil contributes this interface to the app-scoped component. That component implements
         * the accessor that create reaches through bindParent.
         */
        fun kycRedesignTakeReviewPhotoComponent(startForResult: ActivityResultLauncher<Intent>): KycRedesignTakeReviewPhotoComponent
    }
}
