package co.fentetia.commonkycsdk.di

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kyc.domain.KycBorrowerCategory
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Created once per ThirdPartyKycVerifyingActivity, for the borrower category that it verifies.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActivityScopedViewModelProviderModule::class],
)
interface ThirdPartyVerifyingComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ThirdPartyKycVerifyingActivity,
            @BindsInstance borrowerCategory: KycBorrowerCategory,
        ): ThirdPartyVerifyingComponent
    }

    fun inject(activity: ThirdPartyKycVerifyingActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun thirdPartyVerifyingComponentFactory(): Factory
    }
}
