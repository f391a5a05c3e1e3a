/*
 * Builds an InviteCardDaggerComponent_bc02c92dImpl whose SDUI view model factory can create
 * InviteCardComponentViewModel. create pulls shared providers from the app component: the SDUI
 * repo, global config, context, shared preferences and security settings. From these it assembles
 * the referral use case and the home analytics chain, and it stores the intermediate factories on
 * the impl. It finishes by putting the view model factory into a one-entry class map and handing
 * that map to TalaSDUIViewModelFactory_Factory. The impl's fields must be set in this order,
 * because later steps read earlier ones back from the impl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.invite.InviteCardDaggerComponent
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.repository.HomeAnalyticsDataRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import androidx.appcompat.app.AppCompatActivity

import ls.a_2
import ls.b_2

import ns.c_2
import inject.ProviderMap as MapProvider

/**
 * Holds only the app-level component, so each create call derives all of its wiring from that
 * component's provider fields.
 */
internal class InviteCardDaggerComponent_bc02c92dFactory(
    val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : InviteCardDaggerComponent.Factory {
    override fun create(
        fragmentManager: FragmentManager,
        componentDependencyAggregator: AppCompatActivity,
        componentDependencyAggregatorAuthenticated: AppCompatActivity,
    ): InviteCardDaggerComponent {
        // A new impl is built per call, so two create calls yield independent graphs with separate
        // factory objects.
        val impl = InviteCardDaggerComponent_bc02c92dImpl()
        val appComponent = appInitializerComponentImpl
        // These three factories are stored on the impl before use because they are read back from
        // it below. This one and shouldComponentUseSDUIProvider both take the same
        // sduiRepoProvider.
        impl.getGenericComponentDataUseCaseProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        impl.handleAnalyticsActionUseCaseProvider =
            HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
        impl.shouldComponentUseSDUIProvider =
            ShouldComponentUseSDUIImpl_Factory.create(appComponent.sduiRepoProvider)
        // Nests two factories around the global config provider. The analytics chain below also
        // draws on that same provider for its LPS config.
        val isReferralsEnabled = ReferralConfigModule_ProvideIsReferralEnabledFactory(
            GlobalConfigModule_ProvideReferralConfigFactory(appComponent.provideGlobalConfigProvider),
        )
        // Creates a fresh ReferralsApiModule on every create call. The API factory also receives
        // the app context provider and a services builder wrapped around the AppOkHttpDecorator
        // factory returned by getInstance().
        val inviteCardRepo = ReferralsDataSource_Factory.create(
            ReferralsApiModule_ProvideReferralsApiFactory.create(
                ReferralsApiModule(), appComponent.provideContextProvider, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
            ),
            ReferralInfoDataToDomainMapper_Factory.create(),
            appComponent.securitySettingsImplProvider,
        )
        val getInviteCardModelUseCase = GetInviteCardModelUseCaseImpl_Factory(isReferralsEnabled, inviteCardRepo)
        // Read back from impl, so the view model factory receives the same objects the impl holds
        // in its fields.
        val getGenericComponentDataUseCase = impl.getGenericComponentDataUseCaseProvider
        val handleAnalyticsActionUseCase = impl.handleAnalyticsActionUseCaseProvider
        val shouldUseSDUI = impl.shouldComponentUseSDUIProvider
        // Builds two branches. Shared preferences feed the analytics local data source, then the
        // repo, then the use case. Global config yields the LPS domain config and, from it, the
        // show-amount-with-decimals flag.
        val analytics = HomeAmplitudeAnalyticsV2Impl_Factory(
            GetHomeAnalyticsDataUseCaseImpl_Factory(
                HomeAnalyticsDataRepoImpl_Factory(LpsAccountAnalyticsLocalDataSourceImpl_Factory(appComponent.provideSharedPreferencesProvider)).widen(),
            ),
            LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory(
                LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(GlobalConfigModule_ProvideLpsCoreConfigFactory(appComponent.provideGlobalConfigProvider)),
            ),
        )
        // The arguments are positional and must follow the parameter order of
        // InviteCardComponentViewModelImpl_Factory's constructor.
        impl.inviteCardComponentViewModelFactoryProvider = InviteCardComponentViewModelImpl_Factory(
            getGenericComponentDataUseCase,
            handleAnalyticsActionUseCase,
            shouldUseSDUI,
            analytics,
            getInviteCardModelUseCase,
        )
        // View model class -> provider map backing the SDUI view model factory
        val viewModelProviders = a_2.Z<Class<*>, Any>(1)
        val inviteCardComponentViewModelProvider = impl.inviteCardComponentViewModelFactoryProvider
        b_2.m(inviteCardComponentViewModelProvider, "provider")
        // Keyed by the InviteCardComponentViewModel type rather than by the Impl class, so a
        // lookup must ask for exactly that class. This is the map's only entry.
        viewModelProviders.put(InviteCardComponentViewModel::class.java, inviteCardComponentViewModelProvider)
        // Assigned last, once the map holds its entry. This is the field that the impl's
        // sduiViewModelFactory() reads.
        impl.viewModelFactoryProvider = c_2.c(TalaSDUIViewModelFactory_Factory.create(MapProvider(viewModelProviders)).widen())
        // By this point all five impl fields are assigned, so none of the impl's lateinit reads
        // can throw.
        return impl
    }
}
