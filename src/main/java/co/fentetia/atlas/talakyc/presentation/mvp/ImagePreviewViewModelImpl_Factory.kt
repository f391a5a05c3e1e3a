/*
 * Supplies ImagePreviewViewModelImpl instances from eleven sources: ten providers plus one
 * concrete Braze analytics factory. Each get() call asks every source for a value and constructs a
 * new view model, passing the values in constructor order. newInstance is the typed entry point.
 * It fixes eight of the sources to specific factory classes and leaves three as plain providers.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl_Factory
import co.fentetia.atlas.kyc.core.manual.dynamic.ImagePreviewDynamicConfig
import co.fentetia.atlas.survey.kyc.manual.config.SurveyBasedImagePreviewDynamicConfig_Factory
import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.atlas.talakyc.data.KycImageStorage_Factory
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.presentation.analytics.DefaultImagePreviewBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory
import co.fentetia.utils.images.CoilImageLoader_Factory
import co.fentetia.utils.images.ImageLoader
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The Braze slot accepts only a DefaultImagePreviewBrazeAnalyticsImpl_Factory, not any provider.
 * This matches the view model casting its Braze analytics to DefaultImagePreviewBrazeAnalyticsImpl
 * when the user confirms.
 */
class ImagePreviewViewModelImpl_Factory(
    private val errorsDisplayerProvider: Provider<out NetworkErrorsDisplayer>,
    private val kycImageUploaderProvider: Provider<out KycImageUploader>,
    private val imageLoaderProvider: Provider<out ImageLoader>,
    private val imagePreviewAnalyticsProvider: Provider<out ImagePreviewAnalytics>,
    private val questionTagMapperProvider: Provider<out KycQuestionTagToAnalyticsImageTypeMapper>,
    private val uploadStatusAnalyticsProvider: Provider<out UploadStatusAnalytics>,
    private val documentTypeMapperProvider: Provider<out PageIdToAnalyticsDocumentTypeMapper>,
    private val imagesStorageProvider: Provider<out ImagesStorage>,
    private val dynamicConfigProvider: Provider<out ImagePreviewDynamicConfig>,
    private val uiProviderProvider: Provider<out ImagePreviewUiProvider>,
    private val brazeAnalyticsFactory: DefaultImagePreviewBrazeAnalyticsImpl_Factory
) : Factory<ImagePreviewViewModelImpl> {

    /**
     * Nothing is cached here: each call constructs a new view model. Whether the dependencies
     * inside are shared between view models depends only on what each provider returns. Arguments
     * are positional, so they must stay in the same order as the view model constructor's
     * parameters.
     */
    override fun get() = ImagePreviewViewModelImpl(
        errorsDisplayerProvider.get(),
        kycImageUploaderProvider.get(),
        imageLoaderProvider.get(),
        imagePreviewAnalyticsProvider.get(),
        questionTagMapperProvider.get(),
        uploadStatusAnalyticsProvider.get(),
        documentTypeMapperProvider.get(),
        imagesStorageProvider.get(),
        dynamicConfigProvider.get(),
        uiProviderProvider.get(),
        brazeAnalyticsFactory.get()
    )

    companion object {
        // @JvmStatic lets Java callers invoke newInstance directly on the class. Eight arguments
        // are specific factory classes; kycImageUploader, questionTagMapper and
        // imagePreviewUiProvider accept any provider of their type. The view model casts
        // errorsDisplayer, analytics, imagesStorage, dynamicConfig and brazeAnalytics to concrete
        // classes, so whatever these factories supply must match those casts, or the casts fail
        // when the matching methods run.
        @JvmStatic
        fun newInstance(
            errorsDisplayer: NetworkErrorsDisplayerImpl_Factory,
            kycImageUploader: Provider<out KycImageUploader>,
            imageLoader: CoilImageLoader_Factory,
            imagePreviewAnalytics: ImagePreviewAnalyticsImpl_Factory,
            questionTagMapper: Provider<out KycQuestionTagToAnalyticsImageTypeMapper>,
            uploadStatusAnalytics: UploadStatusAnalyticsImpl_Factory,
            documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper_Factory,
            imagesStorage: KycImageStorage_Factory,
            imagePreviewDynamicConfig: SurveyBasedImagePreviewDynamicConfig_Factory,
            imagePreviewUiProvider: Provider<out ImagePreviewUiProvider>,
            brazeAnalytics: DefaultImagePreviewBrazeAnalyticsImpl_Factory
        ) = ImagePreviewViewModelImpl_Factory(
            errorsDisplayer, kycImageUploader, imageLoader, imagePreviewAnalytics, questionTagMapper,
            uploadStatusAnalytics, documentTypeMapper, imagesStorage, imagePreviewDynamicConfig, imagePreviewUiProvider,
            brazeAnalytics
        )
    }
}
