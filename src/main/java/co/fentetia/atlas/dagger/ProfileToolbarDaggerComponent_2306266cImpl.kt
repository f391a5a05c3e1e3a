package co.fentetia.atlas.dagger

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarDaggerComponent
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarViewModel
import co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl_Factory
import co.fentetia.atlas.userprofile.di.UserProfileModule
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUpdateInitiateMapperFactory
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUserProfileApiFactory
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideUserProfileConfigFactory
import inject.ProviderMap
import inject.ScopedProvider
import util.DaoFactory

/**
 * The factory holds the app-level component, so every subcomponent it creates draws app-wide
 * providers from that one instance.
 */
internal class ProfileToolbarDaggerComponent_2306266cFactory(
    val appComponent: AppInitializerComponentImpl,
) : ProfileToolbarDaggerComponent.Factory
    {
    override fun create(fragmentManager: FragmentManager, activity: AppCompatActivity, context: AppCompatActivity): ProfileToolbarDaggerComponent {
        // The Impl is created empty, and its lateinit fields are filled step by step below
        // before it is returned.
        val resultImpl = ProfileToolbarDaggerComponent_2306266cImpl()
        // Generic component data comes from the app-wide repository provider, so subcomponents
        // share that repository source.
        val getGenericComponentDataUseCaseImplProvider = GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        resultImpl.getGenericComponentDataUseCaseImplProvider = getGenericComponentDataUseCaseImplProvider
        resultImpl.phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalytics_Factory(appComponent.provideBrazeUserTrackerProvider)
        resultImpl.userProfileRemoteDataSourceImplProvider = UserProfileRemoteDataSourceImpl_Factory.create(UserProfileModule_ProvideUserProfileApiFactory(UserProfileModule(), appComponent.servicesGeneratorFactory), appComponent.securitySettingsImplProvider.widen())
        // The mapper provider is kept local and not stored on resultImpl, because only the
        // repository built on the next line uses it.
        val userProfileDataToUserProfileMapperImplProvider = UserProfileDataToUserProfileMapperImpl_Factory.create(UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory(UserProfileConfigAppModule(), GlobalConfigModule_ProvideUserProfileConfigFactory(appComponent.provideGlobalConfigProvider)))
        val referralsDataSourceProvider = ReferralsDataSource_Factory.create(
            ReferralsApiModule_ProvideReferralsApiFactory.create(ReferralsApiModule(), appComponent.provideContextProvider, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance())),
            ReferralInfoDataToDomainMapper_Factory.create(),
            appComponent.securitySettingsImplProvider,
        )
        // This reads back the remote data source provider stored on resultImpl just above, so
        // that assignment must stay before this line. Reading a lateinit field before it is
        // set throws UninitializedPropertyAccessException.
        val profileUpdateUseCaseImplProvider = ProfileUpdateUseCaseImpl_Factory.create(UserProfileRepoImpl_Factory.create(resultImpl.userProfileRemoteDataSourceImplProvider, UserProfileLocalDataSourceImpl_Factory.create(appComponent.securitySettingsImplProvider.widen()), referralsDataSourceProvider, ReferralConfigModule_ProvideIsReferralEnabledFactory(GlobalConfigModule_ProvideReferralConfigFactory(appComponent.provideGlobalConfigProvider)), userProfileDataToUserProfileMapperImplProvider, UserProfileModule_ProvideUpdateInitiateMapperFactory()).widen(), resultImpl.phoneNumberUpdateAnalyticsProvider)
        resultImpl.profileUpdateUseCaseImplProvider = profileUpdateUseCaseImplProvider
        val handleAnalyticsActionUseCaseImplProvider = HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
        // The view model and the profile update use case get the same
        // phoneNumberUpdateAnalyticsProvider instance, which is created once for this
        // subcomponent.
        val profileToolbarViewModelImplProvider = ProfileToolbarViewModelImpl_Factory(getGenericComponentDataUseCaseImplProvider, resultImpl.phoneNumberUpdateAnalyticsProvider, profileUpdateUseCaseImplProvider, appComponent.phoneNumberUpdateStorageImplProvider, handleAnalyticsActionUseCaseImplProvider)
        resultImpl.profileToolbarViewModelImplProvider = profileToolbarViewModelImplProvider
        // View model providers keyed by view model class
        val viewModelProviders = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
        viewModelProviders.put(ProfileToolbarViewModel::class.java, profileToolbarViewModelImplProvider)
        // The factory provider is wrapped once and stored in a field. Every viewModelFactory
        // read on this subcomponent therefore reads the same wrapper.
        val sduiViewModelFactoryProvider = ScopedProvider.of(TalaSDUIViewModelFactory_Factory.create(ProviderMap(viewModelProviders)))
        resultImpl.sDUIViewModelFactoryProvider = sduiViewModelFactoryProvider
        return resultImpl
    }
}
internal class ProfileToolbarDaggerComponent_2306266cImpl : ProfileToolbarDaggerComponent {
    lateinit var getGenericComponentDataUseCaseImplProvider: GetGenericComponentDataUseCaseImpl_Factory
    lateinit var phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalytics_Factory
    lateinit var userProfileRemoteDataSourceImplProvider: UserProfileRemoteDataSourceImpl_Factory
    lateinit var profileUpdateUseCaseImplProvider: ProfileUpdateUseCaseImpl_Factory
    lateinit var profileToolbarViewModelImplProvider: ProfileToolbarViewModelImpl_Factory
    lateinit var sDUIViewModelFactoryProvider: inject.Provider<*>

    /**
     * The provider yields Any, so the cast throws ClassCastException if the factory builds
     * another type. This only works on an Impl filled by create, because the
     * lateinit field is unset otherwise.
     */
    override val viewModelFactory: SDUIViewModelFactory get() = sDUIViewModelFactoryProvider.get() as SDUIViewModelFactory
}
