/*
 * Declares the activity-scoped subcomponent under the AppScope graph that injects ReferralActivity
 * and ReferralCampaignBottomSheet. Its graph joins the view-model, navigation and referral modules
 * listed below, and the ActivityScope bindings contributed in this package, such as the reward
 * repo, mapper and referrer storage, are contributed to this scope.
 */
package co.fentetia.referrals.dagger.components

import androidx.fragment.app.m0

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import co.fentetia.referrals.dagger.ReferralScreenModule
import co.fentetia.referrals.dagger.ReferralViewModelModule
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignBottomSheet
import co.fentetia.referrals.presentation.mvp.ReferralActivity

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ContributesSubcomponent(
        parentScope = AppScope::class,
        scope = ActivityScope::class,
        modules =
            [
                ActivityScopedViewModelProviderModule::class,
                CommonNavigationModule::class,
                ReferralScreenModule::class,
                ReferralViewModelModule::class,
            ],
)
@ActivityScope
interface ReferralActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The m0 is bound as an instance and must be given each time; every call builds a separate
         * graph.
         */
        fun createComponent(
                @BindsInstance parent: m0,
        ): ReferralActivityComponent
    }

    fun injectReferralActivity(activity: ReferralActivity)

    /**
     * The bottom sheet is injected from the same activity graph type, so it shares ActivityScope
     * instances with ReferralActivity when both use one component.
     */
    fun injectCampaignBottomSheet(sheet: ReferralCampaignBottomSheet)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun referralActivityComponentFactory(): Factory
    }
}
