package co.fentetia.atlas.dagger

internal class DaggerAppInitializerComponent {
    /**
     * The factory holds the app-level component, so every subcomponent it creates draws app-wide
     * providers from that one instance.
     */
    internal class ProfileToolbarDaggerComponent_2306266cFactory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarDaggerComponent.Factory
        {
        override fun createSubcomponent(fragmentManager: androidx.fragment.app.o1_2, stringResLabels: deps.DependencyProvider, colorToPositionMap: deps.DependencyProvider): co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarDaggerComponent {
            // The Impl is created empty, and its lateinit fields are filled step by step below
            // before it is returned.
            val resultImpl = co.fentetia.atlas.dagger.DaggerAppInitializerComponent.ProfileToolbarDaggerComponent_2306266cImpl()
            // Generic component data comes from the app-wide repository provider, so subcomponents
            // share that repository source.
            val getGenericComponentDataUseCaseImplProvider = co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sDUIRepositoryImplProvider)
            resultImpl.getGenericComponentDataUseCaseImplProvider = getGenericComponentDataUseCaseImplProvider
            resultImpl.phoneNumberUpdateAnalyticsProvider = co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory.create(appComponent.wrapperForTrackerOfBrazeUserProvider)
            resultImpl.userProfileRemoteDataSourceImplProvider = co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory.create(appComponent.provideUserProfileApiProvider, appComponent.securityInterceptorsSettingsFactoryProvider)
            // The mapper provider is kept local and not stored on resultImpl, because only the
            // repository built on the next line uses it.
            val userProfileDataToUserProfileMapperImplProvider = co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl_Factory.create(appComponent.getUserProfileUiConfigProvider)
            // This reads back the remote data source provider stored on resultImpl just above, so
            // that assignment must stay before this line. Reading a lateinit field before it is
            // set throws UninitializedPropertyAccessException.
            val profileUpdateUseCaseImplProvider = co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory.create(co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory.create(resultImpl.userProfileRemoteDataSourceImplProvider, appComponent.userProfileLocalDataSourceImplProvider, appComponent.referralsDataSourceFactoryProvider, appComponent.bindIsReferralEnabledProvider, userProfileDataToUserProfileMapperImplProvider, appComponent.updateInitiateMapperImplProvider), resultImpl.phoneNumberUpdateAnalyticsProvider)
            resultImpl.profileUpdateUseCaseImplProvider = profileUpdateUseCaseImplProvider
            val handleAnalyticsActionUseCaseImplProvider = co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.wrapperForTrackerOfBrazeUserProvider)
            // The view model and the profile update use case get the same
            // phoneNumberUpdateAnalyticsProvider instance, which is created once for this
            // subcomponent.
            val profileToolbarViewModelImplProvider = co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarViewModelImpl_Factory(getGenericComponentDataUseCaseImplProvider, resultImpl.phoneNumberUpdateAnalyticsProvider, profileUpdateUseCaseImplProvider, appComponent.getPhoneNumberUpdateStorageProvider, handleAnalyticsActionUseCaseImplProvider)
            resultImpl.profileToolbarViewModelImplProvider = profileToolbarViewModelImplProvider
            // View model providers keyed by view model class
            val viewModelProviders: java.util.LinkedHashMap<Class<*>, Any> = support.MapBuilder.withExpectedSize(1)
            // A null provider fails here, before it can reach the map.
            support.Preconditions.checkNotNull(profileToolbarViewModelImplProvider, "provider")
            viewModelProviders.put(co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarViewModel::class.java, profileToolbarViewModelImplProvider)
            // The factory provider is wrapped once and stored in a field. Every viewModelFactory()
            // call on this subcomponent therefore reads the same wrapper.
            val sduiViewModelFactoryProvider = providers.ScopedProvider.of(co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory.create(providers.MapProviderFactory(viewModelProviders)))
            resultImpl.sDUIViewModelFactoryProvider = sduiViewModelFactoryProvider
            return resultImpl
        }
    }
    internal class ProfileToolbarDaggerComponent_2306266cImpl : co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarDaggerComponent {
        lateinit var getGenericComponentDataUseCaseImplProvider: co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
        lateinit var phoneNumberUpdateAnalyticsProvider: co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory
        lateinit var userProfileRemoteDataSourceImplProvider: co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
        lateinit var profileUpdateUseCaseImplProvider: co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
        lateinit var profileToolbarViewModelImplProvider: co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarViewModelImpl_Factory
        lateinit var sDUIViewModelFactoryProvider: providers.Provider2<*>

        /**
         * The provider yields Any, so the cast throws ClassCastException if the factory builds
         * another type. This only works on an Impl filled by createSubcomponent, because the
         * lateinit field is unset otherwise.
         */
        override fun viewModelFactory(): co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory = sDUIViewModelFactoryProvider.get() as co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
    }

    internal class QrCodeInstructionsActivityComponent_af814157Factory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent.Factory
        {
        // Each create call captures the given activity, so a component serves only that activity
        // instance.
        override fun create(input: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity): co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent = QrCodeInstructionsActivityComponent_af814157Impl(appComponent, input)
    }
    internal class QrCodeInstructionsActivityComponent_af814157Impl(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
        val input: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity,
    ) : co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent {
        /**
         * The activity given to create is wrapped as the provider here and cast to LogoutPerformer
         * when injecting. That cast throws ClassCastException unless the activity is a
         * LogoutPerformer.
         */
        val logoutPerformerProvider: providers.Provider2<*> = layout.ProviderWrappers.wrap(providers.InstanceFactory.create(input))
        override fun inject(qrCodeInstructionsActivity: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity) {
            injectSessionTrackingVisibleActivityFeatures(qrCodeInstructionsActivity)
        }
        private fun injectSessionTrackingVisibleActivityFeatures(instance: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity) {
            // The locale feature and the logout performer are built from the activity passed to
            // create, not from the instance given to inject. inject is therefore expected to
            // receive that same activity.
            instance.sessionTrackingVisibleActivityFeatures = co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures(co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature(input, appComponent.localeManagerProvider.get() as co.fentetia.common.core.i18n.LocaleManager), co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener(appComponent.sessionTrackerImpl(), logoutPerformerProvider.get() as co.fentetia.common.core.session.presentation.LogoutPerformer))
        }
    }

    internal class QrCodePaymentInstructionComponent_f335e749Factory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent.Factory
        {
        // Each call builds new module instances, so nothing held by a module is shared between two
        // components. Arguments are positional and must follow the Impl constructor's order.
        override fun create(host: androidx.fragment.app.m0, bottomSheetManager: androidx.fragment.app.o1_2, shareAnonymouslyPreferenceFetcher: co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment, shareCryptoWalletPreferenceFetcher: co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment): co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent = QrCodePaymentInstructionComponent_f335e749Impl(appComponent, co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule(), co.fentetia.atlas.auth.dagger.AttributionApiModule(0), co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule(0), co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule(), co.fentetia.configs.cashin.CashInModule(), co.fentetia.crypto.di.CrossmintApiModule(0), co.fentetia.crypto.di.CryptoConfigModule(0), co.fentetia.crypto.di.CryptoWalletApiModule(0), host, bottomSheetManager, shareAnonymouslyPreferenceFetcher)
    }

    internal class QrInstructionsFragmentComponent_b9f8424eFactory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent.Factory
        {
        // Like the other factories, this builds new modules on every call, and the constructor
        // arguments are matched by position.
        override fun create(host: androidx.fragment.app.m0, fragmentManager: androidx.fragment.app.o1_2, lifecycleOwner: androidx.lifecycle.c0_2, lifecycle: androidx.lifecycle.w_2, shareAnonymouslyPreferenceFetcher: co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragment, qrInstructionArgs: co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs, moneyAmountFormatPattern: co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern, bottomSheetManager: androidx.fragment.app.m0): co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent = QrInstructionsFragmentComponent_b9f8424eImpl(appComponent, co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule(), co.fentetia.atlas.auth.dagger.AttributionApiModule(0), co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule(0), co.fentetia.atlas.consent.dagger.ConsentModule(0), co.fentetia.atlas.home.config.di.HomeConfigModule(), co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule(), co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule(0), co.fentetia.configs.cashin.CashInModule(), co.fentetia.crypto.di.CrossmintApiModule(0), co.fentetia.crypto.di.CryptoConfigModule(0), co.fentetia.crypto.di.CryptoWalletApiModule(0), host, fragmentManager, lifecycleOwner, lifecycle, qrInstructionArgs, moneyAmountFormatPattern, bottomSheetManager)
    }

    internal class PtpCreationComponent_6626d3b3Factory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.ptp.di.PtpCreationComponent.Factory
        {
        override fun create(fragmentManager: androidx.fragment.app.o1_2, lifecycleOwner: androidx.lifecycle.c0_2, activityResultRegistry: android.app.Activity): co.fentetia.ptp.di.PtpCreationComponent = PtpCreationComponent_6626d3b3Impl(appComponent, co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule(), co.fentetia.atlas.auth.dagger.AttributionApiModule(0), co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule(0), co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule(), co.fentetia.ptp.di.AdjustmentsUiMapperModule(), co.fentetia.crypto.di.CrossmintApiModule(0), co.fentetia.crypto.di.CryptoConfigModule(0), co.fentetia.crypto.di.CryptoWalletApiModule(0), fragmentManager, lifecycleOwner, activityResultRegistry)
    }
}
