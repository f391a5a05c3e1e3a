package co.fentetia.atlas.dagger

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.utilities.ImageUtilsWrapperImpl
import co.fentetia.atlas.android.core.utilities.IntentUtils
import co.fentetia.atlas.talakyc.dagger.KycInstructionsActivityComponent
import co.fentetia.atlas.talakyc.dagger.KycSelfieInstructionsComponent
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycSelfieInstructionsActivity
import co.fentetia.atlas.talakyc.presentation.selfie.KycSelfieCameraCountryConfigImpl
import co.fentetia.kyc.dagger.KycSelfieCameraComponent
import co.fentetia.kyc.takereviewphoto.presentation.selfie.KycSelfieCameraActivity
import co.fentetia.kyc.takereviewphoto.presentation.selfie.KycSelfieCameraPresenter
import co.fentetia.kyc.utils.CameraUriCreator
import co.fentetia.kyc.utils.UriImageUtility
import co.fentetia.atlas.talakyc.presentation.analytics.KycInstructionsAnalyticsImpl
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsActivity
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsViewModel
import co.fentetia.atlas.talakyc.presentation.mvp.instructions.KycInstructionsViewModelImpl
import co.fentetia.atlas.talakyc.util.KycImageUtilRebrandedStyle
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.AndroidAppSettingsNavigatorImpl
import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity
import co.fentetia.kyc.takereviewphoto.navigation.KycTakeSelfiePhotoNavigatorImpl
import co.fentetia.kyc.takereviewphoto.presentation.providers.KycSelfieFrameExperimentProviderImpl
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.KycNetworkApiModule
import co.fentetia.atlas.dagger.KycNetworkApiModule_ProvideKycServiceFactory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory
import co.fentetia.atlas.survey.kyc.manual.config.SurveyBasedImagePreviewDynamicConfig_Factory
import co.fentetia.atlas.talakyc.dagger.KycActivityComponent
import co.fentetia.atlas.talakyc.dagger.KycOverviewViewModelModule_Companion_ProvideKycOverviewUiTypeFactory
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigatorImpl
import co.fentetia.atlas.talakyc.presentation.analytics.DefaultImagePreviewBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalyticsImpl
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorageImpl_Factory
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraActivity
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewActivity
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewUiProviderImpl
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewViewModel
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewViewModelImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewActivity
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewUiStateMapperImpl
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewViewModel
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewViewModelImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory
import co.fentetia.kyc.common.manual.kycnavigator.KycOverviewUpdateImpl
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.work.SafeWorkManagerHolder
import co.fentetia.utils.images.CoilImageLoader
import dagger.internal.Provider
import javax.inject.Provider as ViewModelCreator

/**
 * Written as Dagger would build them from [KycActivityComponent], [KycInstructionsActivityComponent],
 * [KycSelfieInstructionsComponent], [KycSelfieCameraComponent] and what their screens inject (no file held them): one KYC screen's graph over the app's, the overview's and the image preview's view models with the KYC survey
 * store, the overview's images (the app's worker factory uploads them) and the screen's own navigators.
 */
internal class KycActivityComponent_Factory(val appComponent: AppInitializerComponentImpl) : KycActivityComponent.Factory {
    override fun create(activity: AppCompatActivity): KycActivityComponent = KycActivityComponentImpl(appComponent, activity)
}

/**
 * What the KYC screens' graphs share: the screen's navigators and error display, the overview's images and their
 * uploader, and the KYC survey's repositories over the app's store.
 */
internal open class KycScreenParts(val appComponent: AppInitializerComponentImpl, val activity: AppCompatActivity) {
    val logoutPerformer by lazy { LogoutPerformerImpl(activity) }
    val errorsDisplayer: NetworkErrorsDisplayer by lazy {
        NetworkErrorsDisplayerImpl(ErrorNavigatorImpl(activity, logoutPerformer), logoutPerformer)
    }
    val securePreferences by lazy { SecurePreferences(activity.applicationContext) }
    val kycRepository by lazy { appComponent.kycRepositoryProvider.get() }
    val imagesManager by lazy { appComponent.kycImagesManagerProvider.get() }
    val imageUploader by lazy {
        KycImageUploader(
            imagesManager, SafeWorkManagerHolder(activity.applicationContext, appComponent.provideWorkManagerConfigurationProvider.get()),
            kycRepository, errorsDisplayer, appComponent.securitySettingsImplProvider.get(),
        )
    }
    val brazeAnalytics by lazy { KycOverviewBrazeAnalyticsImpl(appComponent.provideBrazeUserTrackerProvider.get()) }
    val statusMapper by lazy { PageToIdentityProofStatusMapper(AndroidResourceManagerImpl(activity)) }
    val interactor by lazy {
        KycInteractor(
            statusMapper,
            KycRepoImpl_Factory(
                KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), appComponent.servicesGeneratorProvider)),
                { appComponent.surveyDataSourceLocalProvider.get() },
            ).get(),
        )
    }
    val navigator by lazy { KycNavigatorImpl(activity, brazeAnalytics) }
    val context get() = AppInitializerModule_ProvideContextFactory(appComponent.appInitializerModule)
    val secure get() = Provider { securePreferences }

    /** The ID and selfie instructions' view model. */
    val instructionsViewModelFactory: ViewModelProvider.Factory by lazy {
        TalaViewModelFactory(mapOf(KycInstructionsViewModel::class.java to ViewModelCreator {
            KycInstructionsViewModelImpl(
                interactor, imagesManager, errorsDisplayer, navigator, appComponent.permissionsCheckerFactory.get(),
                KycInstructionsAnalyticsImpl(BorrowerTypeAnalyticsMapper()), KycQuestionTagToAnalyticsImageTypeMapper(), kycRepository,
                ImageUtilsWrapperImpl(activity), KycImageUtilRebrandedStyle(), appComponent.lpsRepoImplProvider.get(),
                appComponent.kycImagesStorageProvider.get(), KycSelfieFrameExperimentProviderImpl(), imageUploader,
                UploadStatusAnalyticsImpl_Factory(UploadStatusAnalyticsStorageImpl_Factory(secure)).get(),
                PageIdToAnalyticsDocumentTypeMapper_Factory(IdDocsRegistryImpl_Factory(secure)).get(),
                ImagePreviewAnalyticsImpl_Factory(SurveyBasedImagePreviewDynamicConfig_Factory(context)).get(),
                DefaultImagePreviewBrazeAnalyticsImpl_Factory(appComponent.provideBrazeUserTrackerProvider).get(),
            )
        }))
    }

    /** The camera permission's requester over this screen; made while the screen is created (it registers its prompt). */
    fun permissionsRequester() = PermissionsRequesterFromActivity(
        permissionsStatusChecker(), appComponent.permissionsStorageProvider.get(), activity, AndroidAppSettingsNavigatorImpl(),
    )

    fun permissionsStatusChecker() =
        PermissionsStatusChecker(appComponent.permissionsStorageProvider.get(), appComponent.permissionsCheckerFactory.get())

    fun inject(activity: SessionTrackingActivity) {
        activity.localeManager = appComponent.localeManagerImplProvider.get() as LocaleManager
        activity.logoutPerformer = logoutPerformer
    }
}

internal class KycActivityComponentImpl(
    appComponent: AppInitializerComponentImpl,
    activity: AppCompatActivity,
) : KycScreenParts(appComponent, activity), KycActivityComponent {
    private val overviewViewModel = ViewModelCreator {
        val overviewAnalytics = KycOverviewAnalyticsImpl_Factory().get()
        KycOverviewViewModelImpl_Factory.newInstance(
            interactor,
            errorsDisplayer,
            imageUploader,
            imagesManager,
            statusMapper,
            navigator,
            HomeNavigatorImpl(activity),
            overviewAnalytics,
            brazeAnalytics,
            KycOverviewUiStateMapperImpl(
                KycOverviewViewModelModule_Companion_ProvideKycOverviewUiTypeFactory(
                    GlobalConfigModule_ProvideKycConfigFactory(appComponent.provideGlobalConfigProvider),
                ).get(),
            ),
            appComponent.lpsRepoImplProvider.get(),
            PrivacyPolicyUrl(),
            WebViewNavigatorImpl(activity as Activity),
            KycOverviewUpdateImpl(IdDocsRegistryImpl(securePreferences), overviewAnalytics),
        )
    }

    private val imagePreviewViewModel by lazy {
        ImagePreviewViewModelImpl_Factory(
            Provider { errorsDisplayer },
            Provider { imageUploader },
            Provider { CoilImageLoader(activity) },
            ImagePreviewAnalyticsImpl_Factory(SurveyBasedImagePreviewDynamicConfig_Factory(context)),
            Provider { KycQuestionTagToAnalyticsImageTypeMapper() },
            UploadStatusAnalyticsImpl_Factory(UploadStatusAnalyticsStorageImpl_Factory(secure)),
            PageIdToAnalyticsDocumentTypeMapper_Factory(IdDocsRegistryImpl_Factory(secure)),
            appComponent.kycImagesStorageProvider,
            SurveyBasedImagePreviewDynamicConfig_Factory(context),
            Provider { ImagePreviewUiProviderImpl() },
            DefaultImagePreviewBrazeAnalyticsImpl_Factory(appComponent.provideBrazeUserTrackerProvider),
        )
    }

    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        TalaViewModelFactory(
            mapOf(
                KycOverviewViewModel::class.java to overviewViewModel,
                ImagePreviewViewModel::class.java to imagePreviewViewModel,
            ),
        )
    }

    override fun injectKycOverviewActivity(activity: KycOverviewActivity) {
        inject(activity)
        activity.viewModelFactory = viewModelFactory
    }

    override fun injectImagePreviewActivity(activity: ImagePreviewActivity) {
        inject(activity)
        activity.factory = viewModelFactory
    }

    /** The INE camera screen injects nothing of its own: its base activity injects itself. */
    override fun injectKycIneCameraActivity(activity: KycIneCameraActivity) = Unit
}

internal class KycInstructionsActivityComponent_Factory(val appComponent: AppInitializerComponentImpl) :
    KycInstructionsActivityComponent.Factory {
    override fun create(activity: KycInstructionsActivity, launcher: ActivityResultLauncher<Intent>): KycInstructionsActivityComponent =
        KycInstructionsActivityComponentImpl(appComponent, activity, launcher)
}

/** The ID instructions screen's graph: its view model, the camera permission, the camera app and the selfie camera. */
internal class KycInstructionsActivityComponentImpl(
    appComponent: AppInitializerComponentImpl,
    activity: AppCompatActivity,
    private val launcher: ActivityResultLauncher<Intent>,
) : KycScreenParts(appComponent, activity), KycInstructionsActivityComponent {
    override fun injectKycInstructionsActivity(activity: KycInstructionsActivity) {
        inject(activity)
        activity.factory = instructionsViewModelFactory
        activity.kycTakeSelfiePhotoNavigator = KycTakeSelfiePhotoNavigatorImpl(activity, launcher)
        activity.permissionsRequesterFromActivity = permissionsRequester()
        activity.intentUtils = IntentUtils(activity.permissionsRequesterFromActivity)
    }
}

internal class KycSelfieInstructionsComponent_Factory(val appComponent: AppInitializerComponentImpl) :
    KycSelfieInstructionsComponent.Factory {
    override fun create(
        activity: KycSelfieInstructionsActivity,
        launcher: ActivityResultLauncher<Intent>,
        context: KycSelfieInstructionsActivity,
    ): KycSelfieInstructionsComponent = KycSelfieInstructionsComponentImpl(appComponent, activity, launcher)
}

/** The selfie instructions screen's graph: the instructions' view model, the camera app and the selfie camera. */
internal class KycSelfieInstructionsComponentImpl(
    appComponent: AppInitializerComponentImpl,
    activity: AppCompatActivity,
    private val launcher: ActivityResultLauncher<Intent>,
) : KycScreenParts(appComponent, activity), KycSelfieInstructionsComponent {
    override fun injectKycSelfieInstructionsActivity(activity: KycSelfieInstructionsActivity) {
        activity.localeManager = appComponent.localeManagerImplProvider.get() as LocaleManager
        activity.factory = instructionsViewModelFactory
        activity.kycTakeSelfiePhotoNavigator = KycTakeSelfiePhotoNavigatorImpl(activity, launcher)
        activity.intentUtils = IntentUtils(permissionsRequester())
    }
}

internal class KycSelfieCameraComponent_Factory(val appComponent: AppInitializerComponentImpl) : KycSelfieCameraComponent.Factory {
    override fun create(
        activity: KycSelfieCameraActivity,
        activityAsKycSelfieCameraActivity: KycSelfieCameraActivity,
        activityAsAppCompatActivity: KycSelfieCameraActivity,
    ): KycSelfieCameraComponent = KycSelfieCameraComponentImpl(appComponent, activity)
}

/** The selfie camera's graph: its presenter over the KYC settings, and the camera permission. */
internal class KycSelfieCameraComponentImpl(
    appComponent: AppInitializerComponentImpl,
    activity: AppCompatActivity,
) : KycScreenParts(appComponent, activity), KycSelfieCameraComponent {
    override fun inject(kycSelfieCameraActivity: KycSelfieCameraActivity) {
        kycSelfieCameraActivity.localeManager = appComponent.localeManagerImplProvider.get() as LocaleManager
        kycSelfieCameraActivity.permissionsRequesterFromActivity = permissionsRequester()
        kycSelfieCameraActivity.permissionsStatusChecker = permissionsStatusChecker()
        kycSelfieCameraActivity.presenter = KycSelfieCameraPresenter(
            kycSelfieCameraActivity, CameraUriCreator(activity), UriImageUtility(activity),
            KycSelfieCameraCountryConfigImpl(GlobalConfigModule_ProvideKycConfigFactory(appComponent.provideGlobalConfigProvider).get()),
        )
    }
}
