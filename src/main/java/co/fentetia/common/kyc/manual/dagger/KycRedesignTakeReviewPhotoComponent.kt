package co.fentetia.common.kyc.manual.dagger

import co.fentetia.dagger.ComponentActivityAsActivityModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Uses the same two modules as KycTakeReviewPhotoComponent, so a binding added to
 * KycTakeReviewPhotoModule reaches both graphs.
 */
@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [KycTakeReviewPhotoModule::class, ComponentActivityAsActivityModule::class]
)
internal interface KycRedesignTakeReviewPhotoComponent {
    companion object {

    }

    @ContributesTo(AppScope::class)
    interface ParentBindings
}
