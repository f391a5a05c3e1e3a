/*
 * Builds the UploadNotificationCreator from the app context, a notification-channel configurator
 * and the common KYC dynamic config. get() pulls one value from each of the three providers and
 * hands them to provideKycNotificationCreator, which constructs the creator. create wires in the
 * survey-based config factory as the dynamic-config provider.
 */
package co.fentetia.atlas.talakyc.dagger

import android.content.Context

import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.kyc.core.common.config.CommonKycDynamicConfig
import co.fentetia.atlas.survey.kyc.common.config.SurveyBasedCommonKycDynamicConfig_Factory
import co.fentetia.atlas.talakyc.presentation.UploadNotificationCreator

import dagger.internal.Factory
import dagger.internal.Provider

class KycModule_ProvideKycNotificationCreatorFactory(
        private val module: KycModule,
        private val contextFactory: AppInitializerModule_ProvideContextFactory,
        private val notificationsChannelConfiguratorProvider: Provider<NotificationsChannelConfigurator>,
        private val commonKycDynamicConfigProvider: Provider<out CommonKycDynamicConfig>
) : Factory<UploadNotificationCreator> {

    /**
     * All three dependencies are fetched anew on each call and a new creator is constructed, and
     * nothing is cached here.
     */
    override fun get(): UploadNotificationCreator =
        provideKycNotificationCreator(module, contextFactory.get(), notificationsChannelConfiguratorProvider.get(),
            commonKycDynamicConfigProvider.get())

    companion object {

        fun create(
            module: KycModule,
            contextFactory: AppInitializerModule_ProvideContextFactory,
            channelFactory: Provider<NotificationsChannelConfigurator>,
            commonKycDynamicConfig: SurveyBasedCommonKycDynamicConfig_Factory
        ): KycModule_ProvideKycNotificationCreatorFactory =
            KycModule_ProvideKycNotificationCreatorFactory(module, contextFactory,
                channelFactory, commonKycDynamicConfig)

        fun provideKycNotificationCreator(
            module: KycModule,
            context: Context,
            notificationsChannelConfigurator: NotificationsChannelConfigurator,
            commonKycDynamicConfig: CommonKycDynamicConfig
        ): UploadNotificationCreator =
            UploadNotificationCreator(context,
                notificationsChannelConfigurator, commonKycDynamicConfig)
    }
}
