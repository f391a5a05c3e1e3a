/*
 * Builds screen-level dependency graphs for the QR cash-out instructions activity, the QR payment
 * and QR instruction fragments, and the PTP creation flow, all on top of one app-level graph. Each
 * factory keeps the app-level graph and, on every create call, builds a subcomponent from it, a
 * new set of module objects and the caller's arguments. Only the app-level graph is shared between
 * subcomponents. The cash-out activity subcomponent must be created with its activity before
 * inject runs, because its bindings read that activity.
 */
package co.fentetia.atlas.dagger

/**
 * Serves only as a namespace here: the nested classes are not inner classes, so each one gets the
 * app-level graph through its constructor rather than from an enclosing instance.
 */
internal class DaggerAppInitializerComponent {
    internal class QrCodeInstructionsActivityComponent_af814157Factory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent.Factory
        {
        // Nothing is cached, so two create calls for the same activity produce two separate
        // subcomponents.
        override fun create(input: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity): co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent = QrCodeInstructionsActivityComponent_af814157Impl(appComponent, input)
    }
    /**
     * Bindings that need an activity resolve to the one given at creation, not to the argument of
     * inject.
     */
    internal class QrCodeInstructionsActivityComponent_af814157Impl(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
        val input: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity,
    ) : co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent {
        /**
         * Built once per subcomponent from the creating activity, so the logout performer read
         * during injection is that same activity, cast to LogoutPerformer.
         */
        val logoutPerformerProvider: providers.Provider2<*> = layout.ProviderWrappers.wrap(providers.InstanceFactory.create(input))
        /**
         * Injection has one step, which sets the activity's session-tracking features field.
         */
        override fun inject(qrCodeInstructionsActivity: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity) {
            injectSessionTrackingVisibleActivityFeatures(qrCodeInstructionsActivity)
        }
        private fun injectSessionTrackingVisibleActivityFeatures(instance: co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity) {
            // Composes two features. The first applies the locale to the creating activity, using
            // the app-level locale manager. The second tracks session state, pairing the app
            // session tracker with the logout performer. A new features object is built on each
            // inject call, and the field is set on the injected instance even though the locale
            // feature is bound to the creating activity.
            instance.sessionTrackingVisibleActivityFeatures = co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures(co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature(input, appComponent.localeManagerProvider.get() as co.fentetia.common.core.i18n.LocaleManager), co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener(appComponent.sessionTrackerImpl(), logoutPerformerProvider.get() as co.fentetia.common.core.session.presentation.LogoutPerformer))
        }
    }

    internal class QrCodePaymentInstructionComponent_f335e749Factory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent.Factory
        {
        // Constructs fresh module objects, then forwards the host, the bottom sheet manager and
        // the first fragment argument. The argument order must match the implementation's
        // constructor.
        override fun create(host: androidx.fragment.app.m0, bottomSheetManager: androidx.fragment.app.FragmentManager, shareAnonymouslyPreferenceFetcher: co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment, shareCryptoWalletPreferenceFetcher: co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment): co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent = QrCodePaymentInstructionComponent_f335e749Impl(appComponent, co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule(), co.fentetia.atlas.auth.dagger.AttributionApiModule(0), co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule(0), co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule(), co.fentetia.configs.cashin.CashInModule(), co.fentetia.crypto.di.CrossmintApiModule(0), co.fentetia.crypto.di.CryptoConfigModule(0), co.fentetia.crypto.di.CryptoWalletApiModule(0), host, bottomSheetManager, shareAnonymouslyPreferenceFetcher)
    }

    internal class QrInstructionsFragmentComponent_b9f8424eFactory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent.Factory
        {
        // Follows the same pattern as the payment factory, with additional consent, home config
        // and cash-out config modules. It forwards the host, fragment manager, lifecycle owner,
        // lifecycle, instruction args, money format pattern and bottom sheet manager.
        override fun create(host: androidx.fragment.app.m0, fragmentManager: androidx.fragment.app.FragmentManager, lifecycleOwner: androidx.lifecycle.LifecycleOwner, lifecycle: androidx.lifecycle.Lifecycle, shareAnonymouslyPreferenceFetcher: co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragment, qrInstructionArgs: co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs, moneyAmountFormatPattern: co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern, bottomSheetManager: androidx.fragment.app.m0): co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent = QrInstructionsFragmentComponent_b9f8424eImpl(appComponent, co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule(), co.fentetia.atlas.auth.dagger.AttributionApiModule(0), co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule(0), co.fentetia.atlas.consent.dagger.ConsentModule(0), co.fentetia.atlas.home.config.di.HomeConfigModule(), co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule(), co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule(0), co.fentetia.configs.cashin.CashInModule(), co.fentetia.crypto.di.CrossmintApiModule(0), co.fentetia.crypto.di.CryptoConfigModule(0), co.fentetia.crypto.di.CryptoWalletApiModule(0), host, fragmentManager, lifecycleOwner, lifecycle, qrInstructionArgs, moneyAmountFormatPattern, bottomSheetManager)
    }

    internal class PtpCreationComponent_6626d3b3Factory(
        val appComponent: co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl,
    ) : co.fentetia.ptp.di.PtpCreationComponent.Factory
        {
        // Differs from the QR factories by adding the adjustments UI mapper module and dropping
        // the cash-in modules. It forwards the fragment manager, lifecycle owner and the activity
        // argument.
        override fun create(fragmentManager: androidx.fragment.app.FragmentManager, lifecycleOwner: androidx.lifecycle.LifecycleOwner, activityResultRegistry: android.app.Activity): co.fentetia.ptp.di.PtpCreationComponent = PtpCreationComponent_6626d3b3Impl(appComponent, co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule(), co.fentetia.atlas.auth.dagger.AttributionApiModule(0), co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule(0), co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule(), co.fentetia.ptp.di.AdjustmentsUiMapperModule(), co.fentetia.crypto.di.CrossmintApiModule(0), co.fentetia.crypto.di.CryptoConfigModule(0), co.fentetia.crypto.di.CryptoWalletApiModule(0), fragmentManager, lifecycleOwner, activityResultRegistry)
    }
}
