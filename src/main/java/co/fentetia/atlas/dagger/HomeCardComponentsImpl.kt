package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.dagger.ContactUsCardComponent
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesReferralOneWayUiConfigFactory
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsSection
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsViewModel
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger.BrazeBannerCardsComponent
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardView
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardViewModel
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardViewModelImpl
import co.fentetia.atlas.home.presentation.cards.referrals.ReferralUiStateMapperImpl
import co.fentetia.atlas.home.presentation.cards.referrals.dagger.InviteCardComponent
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCard
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCardViewModel
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCardViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCard
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCardViewModel
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCardViewModelImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.repository.HomeAnalyticsDataRepoImpl
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCaseImpl
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.recoveries.analytics.ContactUsCardAnalyticsImpl
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.referrals.dagger.ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory
import dagger.internal.Provider
import javax.inject.Provider as ViewModelCreator

/**
 * Written as Dagger would build them from [InviteCardComponent] and [BrazeBannerCardsComponent] (the generated impls in
 * this folder leave their members unset and have no factory): the home cards list's invite card, its view model over
 * the home analytics and the referral texts of the country's home config, and the Braze banner row over the app's Braze
 * client.
 */
internal class InviteCardComponent_Factory(val appComponent: AppInitializerComponentImpl) : InviteCardComponent.Factory {
    override fun create(activity: FragmentActivity, parentActivity: FragmentActivity): InviteCardComponent =
        object : InviteCardComponent {
            override fun inject(instance: InviteCardView) {
                instance.factory = TalaViewModelFactory(mapOf(InviteCardViewModel::class.java to ViewModelCreator {
                    InviteCardViewModelImpl(
                        homeAmplitudeAnalyticsV2(appComponent),
                        ReferralUiStateMapperImpl(HomeConfigModule_ProvidesReferralOneWayUiConfigFactory(HomeConfigModule(), homeUiConfig(appComponent)).get()),
                    )
                }))
                instance.referralNavigator = ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create { activity as Activity }.get()
            }
        }
}

internal class BrazeBannerCardsComponent_Factory(val appComponent: AppInitializerComponentImpl) : BrazeBannerCardsComponent.Factory {
    override fun create(context: FragmentActivity, fragmentActivity: FragmentActivity): BrazeBannerCardsComponent =
        object : BrazeBannerCardsComponent {
            override fun inject(section: BrazeBannerCardsSection) {
                section.factory = TalaViewModelFactory(mapOf(BrazeBannerCardsViewModel::class.java to ViewModelCreator {
                    BrazeBannerCardsViewModelImpl_Factory(appComponent.provideBrazeProvider).get()
                }))
            }
        }
}

/**
 * Written as Dagger would build it from [ContactUsCardComponent] (its generated impl also builds the auth and crypto
 * screens' view models): the home's contact-us card, which opens the contact channels, and its help card, which opens
 * the help center from the card's activity, each with its view model (the help card's type from the country's home
 * config).
 */
internal class ContactUsCardComponent_Factory(val appComponent: AppInitializerComponentImpl) : ContactUsCardComponent.Factory {
    override fun create(activity: FragmentActivity, host: FragmentActivity, fragmentManager: FragmentManager): ContactUsCardComponent =
        object : ContactUsCardComponent {
            val factory = TalaViewModelFactory(mapOf(
                ContactUsCardViewModel::class.java to ViewModelCreator { ContactUsCardViewModelImpl(ContactUsCardAnalyticsImpl()) },
                ContactCustomerSupportCardViewModel::class.java to ViewModelCreator {
                    ContactCustomerSupportCardViewModelImpl_Factory(
                        { homeAmplitudeAnalyticsV2(appComponent) },
                        HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory(HomeConfigModule(), homeUiConfig(appComponent)),
                    ).get()
                },
            ))

            override fun inject(card: ContactUsCard) {
                card.factory = factory
                card.recoveriesOptionsNavigator = RecoveriesOptionsNavigatorImpl(
                    activity,
                    RecoveriesToLoanNavigatorImpl(PaymentPlanDetailsComponentImpl(appComponent, activity).startPaymentNavigator()),
                    RecoveriesToPaymentPlanNavigatorImpl(activity),
                )
            }

            override fun injectSupportCard(supportCard: ContactCustomerSupportCard) {
                supportCard.factory = factory
                supportCard.helpCenterNavigator = appComponent.helpCenterNavigatorFor(Provider { activity }).get()
            }
        }
}

/** The country's home UI config, as HomeConfigModule gives it from the global config. */
private fun homeUiConfig(app: AppInitializerComponentImpl) =
    HomeConfigModule_ProvidesHomeUiConfigFactory(HomeConfigModule(), GlobalConfigModule_ProvideHomeConfigFactory(app.provideGlobalConfigProvider))

/** The home's analytics over the line's account data that the app keeps for them. */
internal fun homeAmplitudeAnalyticsV2(app: AppInitializerComponentImpl) = HomeAmplitudeAnalyticsV2Impl(
    GetHomeAnalyticsDataUseCaseImpl(HomeAnalyticsDataRepoImpl(LpsAccountAnalyticsLocalDataSourceImpl_Factory(app.sharedPreferencesFactory).get())),
    LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory(
        LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(GlobalConfigModule_ProvideLpsCoreConfigFactory(app.provideGlobalConfigProvider)),
    ).get(),
)
