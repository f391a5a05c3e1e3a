/*
 * Builds the consent review screen's graph from the app component and fills the activity's
 * injected fields from it. The factory's create passes on only the app component and the activity,
 * so the lifecycleOwner and fragmentManager arguments go unused. inject sets the screen features,
 * the error navigator and a saved-state view-model factory. Within one view-model creation, one
 * LPS repo and one user-agreement repo are fetched and shared by the use cases that need them.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewComponent
import co.fentetia.atlas.lps.presentation.consentreview.domain.usecase.ConsentDrawAndGetDrawConsentInfoUseCaseImpl
import co.fentetia.atlas.lps.presentation.consentreview.domain.usecase.GetDocumentContentUseCaseImpl
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewActivity
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModel
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModelImpl
import co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper.DocumentConsentReviewUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl
import javax.inject.Provider

/**
 * Every component this factory creates receives this same appComponent as its first constructor argument.
 */
internal class DocumentConsentReviewComponent_24449b4aFactory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DocumentConsentReviewComponent.Factory {
    /** Builds a new DocumentConsentReviewComponentImpl on each call. activity and lifecycleOwner are the same screen. */
    override fun create(
        activity: DocumentConsentReviewActivity,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
    ): DocumentConsentReviewComponent = DocumentConsentReviewComponentImpl(appComponent, activity)
}

/**
 * The consent review screen's child of the app component: its view model (the line's pending consent documents,
 * read from and submitted to the user agreement API one at a time, then the draw's consent on the LPS API and its
 * cash-out), the screen's features and its error navigator.
 */
internal class DocumentConsentReviewComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    val activity: DocumentConsentReviewActivity,
) : DocumentConsentReviewComponent {

    /**
     * This is built once per component from the constructor's activity and its lifecycle. If
     * inject is handed a different activity, these bindings still refer to the one given to
     * create.
     */
    private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

    /**
     * There is one assisted factory object per component. Each call to its create builds a new
     * view model and a new set of use cases.
     */
    private val viewModelFactory = object : ViewModelAssistedFactoryWithSavedStateHandle<DocumentConsentReviewViewModelImpl> {
        override fun create(savedStateHandle: SavedStateHandle): DocumentConsentReviewViewModelImpl {
            val repo = appComponent.lpsRepoProvider.get()
            // The same agreements instance feeds the document content, get consents and update
            // consent use cases of one view model.
            val agreements = appComponent.userAgreementRepoProvider.get()
            // The consent chain is nested three deep. ConsentLpsDrawUseCaseImpl works on the repo;
            // it is wrapped, along with the account lookup and the security settings, by the
            // reload use case, which is wrapped in turn by the consent-info use case. A new
            // CashOutDomainConfigModule is made for each view model.
            return DocumentConsentReviewViewModelImpl(
                LpsCardComponentImpl.lpsCashoutFlow(appComponent, activity, CashOutDomainConfigModule()),
                ConsentDrawAndGetDrawConsentInfoUseCaseImpl(ConsentDrawAndReloadAccountUseCaseImpl(
                    ConsentLpsDrawUseCaseImpl(repo), appComponent.lpsGetAccountUseCaseProvider.get(), appComponent.securitySettingsImplProvider.get())),
                GetDocumentContentUseCaseImpl(agreements),
                GetUserConsentsUseCaseImpl(agreements),
                UpdateUserConsentUseCaseImpl(agreements),
                DocumentConsentReviewUiModelMapperImpl(),
                OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
                savedStateHandle,
            )
        }
    }

    override fun inject(activity: DocumentConsentReviewActivity) {
        activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
        // This uses the injected activity's supportFragmentManager, not the fragmentManager passed
        // to the factory's create.
        activity.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
        // The map has a single key, so this factory can build only DocumentConsentReviewViewModel.
        // The Provider returns the same assisted factory every time, and view-model creation then
        // goes through its SavedStateHandle-taking create.
        activity.viewModelFactoryWithSavedStateHandle = ViewModelFactoryWithSavedStateHandleImpl(
            mapOf(DocumentConsentReviewViewModel::class.java to Provider { viewModelFactory }))
    }
}
