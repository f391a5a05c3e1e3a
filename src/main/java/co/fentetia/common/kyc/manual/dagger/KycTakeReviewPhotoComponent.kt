package co.fentetia.common.kyc.manual.dagger

import co.fentetia.dagger.ComponentActivityAsActivityModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Shares its module list with KycRedesignTakeReviewPhotoComponent; changing either module changes
 * both graphs.
 */
@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [KycTakeReviewPhotoModule::class, ComponentActivityAsActivityModule::class]
)
internal interface KycTakeReviewPhotoComponent {
    companion object {

    }

    @ContributesTo(AppScope::class)
    interface ParentBindings
}
