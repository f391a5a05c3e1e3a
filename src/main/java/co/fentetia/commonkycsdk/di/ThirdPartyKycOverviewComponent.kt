package co.fentetia.commonkycsdk.di

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Created once per ThirdPartyKycOverviewActivity, from the overview params that started it.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActivityScopedViewModelProviderModule::class],
)
interface ThirdPartyKycOverviewComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ThirdPartyKycOverviewActivity,
            @BindsInstance params: ThirdPartyKycOverviewParams,
        ): ThirdPartyKycOverviewComponent
    }

    fun inject(activity: ThirdPartyKycOverviewActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun thirdPartyKycOverviewComponentFactory(): Factory
    }
}
