/*
 * Declares an activity-scoped Anvil subcomponent of the app scope, with no modules, that injects
 * KycReviewPendingActivity. create takes the ParentBindings that Anvil merges into the app-scoped
 * component and returns what its accessor returns.
 */
package co.fentetia.common.kyc.manual.dagger

import co.fentetia.common.kyc.manual.pending.KycReviewPendingActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
internal interface KycReviewPendingComponent {
    fun inject(activity: KycReviewPendingActivity)

    companion object {
        fun create(parent: ParentBindings): KycReviewPendingComponent = parent.kycReviewPendingComponent()
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun kycReviewPendingComponent(): KycReviewPendingComponent
    }
}
