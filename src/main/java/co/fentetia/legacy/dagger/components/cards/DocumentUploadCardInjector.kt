package co.fentetia.legacy.dagger.components.cards

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.documentupload.data.DocumentUploadCardRepositoryImpl
import co.fentetia.legacy.cards.documentupload.data.network.DocumentUploadCardDataSourceImpl
import co.fentetia.legacy.cards.documentupload.data.network.mapper.DocumentUploadCardToDomainMapper
import co.fentetia.legacy.cards.documentupload.domain.DocumentUploadCardInteractorImpl
import co.fentetia.legacy.cards.documentupload.presentation.FinancialDocumentUploadCard
import co.fentetia.legacy.cards.documentupload.presentation.FinancialDocumentUploadCard_MembersInjector
import co.fentetia.legacy.cards.documentupload.presentation.mvp.DocumentUploadCardPresenter
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.documentupload.data.mapper.DocumentUploadTutorialDataMapper
import co.fentetia.legacy.documentupload.data.network.DocumentUploadTutorialApi
import co.fentetia.legacy.documentupload.data.network.DocumentUploadTutorialDataSourceImpl
import co.fentetia.legacy.documentupload.presentation.navigation.DocumentUploadNavigator
import co.fentetia.legacy.tutorial.domain.DocumentUploadTutorialRepository
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory

/**
 * The older home's financial document upload card's injector (no file held it; written from the card's call): the
 * card's presenter over the card endpoint and the tutorial's documents, opening the document upload tutorial.
 */
class DocumentUploadCardInjector private constructor(private val presenter: DocumentUploadCardPresenter) {

    fun inject(card: FinancialDocumentUploadCard) = FinancialDocumentUploadCard_MembersInjector.injectPresenter(card, presenter)

    companion object {
        @JvmStatic
        fun provide(card: FinancialDocumentUploadCard, activity: AppCompatActivity): DocumentUploadCardInjector {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val securitySettings = appService.securitySettings()
            val api = activity.findBindings(AppInitializerComponentImpl::class.java).servicesGeneratorProvider.get()
                .createService(DocumentUploadTutorialApi::class.java)
            val tutorialDataSource = DocumentUploadTutorialDataSourceImpl(
                AppInfoDataFactory(context, securitySettings), api, appService.localeManager(), securitySettings,
                DocumentUploadTutorialDataMapper()
            )
            val cardDataSource = DocumentUploadCardDataSourceImpl(
                context, appService.httpClient(), securitySettings, DocumentUploadCardToDomainMapper()
            )
            return DocumentUploadCardInjector(
                DocumentUploadCardPresenter(
                    card,
                    DocumentUploadCardInteractorImpl(
                        DocumentUploadCardRepositoryImpl(cardDataSource),
                        DocumentUploadTutorialRepository(tutorialDataSource)
                    ),
                    DocumentUploadNavigator(activity),
                    LogoutPerformerImpl(activity)
                )
            )
        }
    }
}
