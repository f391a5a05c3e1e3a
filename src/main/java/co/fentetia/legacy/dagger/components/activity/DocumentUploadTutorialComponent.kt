package co.fentetia.legacy.dagger.components.activity

import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.CashoutOptionsScreenBindings
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.dagger.findBindings
import co.fentetia.duf.upload.presentation.navigation.DocumentUploadSurveyNavigator
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.documentupload.data.mapper.DocumentUploadTutorialDataMapper
import co.fentetia.legacy.documentupload.data.network.DocumentUploadTutorialApi
import co.fentetia.legacy.documentupload.data.network.DocumentUploadTutorialDataSourceImpl
import co.fentetia.legacy.documentupload.presentation.DocumentUploadTutorialActivity
import co.fentetia.legacy.documentupload.presentation.analytics.DocumentUploadTutorialAnalytics
import co.fentetia.legacy.documentupload.presentation.mvp.DocumentUploadTutorialPresenter
import co.fentetia.legacy.documentupload.presentation.mvp.DocumentUploadTutorialView
import co.fentetia.legacy.serverdriven.ServerDrivenPageNavigator
import co.fentetia.legacy.tutorial.interactor.DocumentUploadInteractor
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.uploadcomplete.navigation.DocumentUploadingCompleteNavigator

/**
 * The document upload tutorial's component (no file held it; written from the screen's call): the older screens'
 * session members, and the presenter over the tutorial's data source, the app's error handler and the screen's
 * navigators (home, the server's next page, the document upload, the upload's final step).
 */
class DocumentUploadTutorialComponent private constructor(
    private val activity: DocumentUploadTutorialActivity,
    private val view: DocumentUploadTutorialView
) {

    fun inject(target: DocumentUploadTutorialActivity) {
        DaggerWrapper.injectSession(target)
        val bindings = CashoutOptionsScreenBindings(activity.findBindings(AppInitializerComponentImpl::class.java), activity)
        val app = bindings.app
        val securitySettings = app.securitySettingsImplProvider.get()
        val dataSource = DocumentUploadTutorialDataSourceImpl(
            AppInfoDataFactory(activity.applicationContext, securitySettings),
            app.servicesGeneratorProvider.get().createService(DocumentUploadTutorialApi::class.java),
            app.localeManagerImplProvider.get(),
            securitySettings,
            DocumentUploadTutorialDataMapper()
        )
        target.presenter = DocumentUploadTutorialPresenter(
            view,
            bindings.dataSourceErrorHandler(),
            DocumentUploadInteractor(dataSource),
            ServerDrivenPageNavigator(activity),
            DocumentUploadSurveyNavigator(activity),
            HomeNavigatorImpl(activity),
            DocumentUploadTutorialAnalytics(),
            DocumentUploadingCompleteNavigator(activity)
        )
    }

    companion object {
        @JvmStatic
        fun create(activity: DocumentUploadTutorialActivity, view: DocumentUploadTutorialView) =
            DocumentUploadTutorialComponent(activity, view)
    }
}
