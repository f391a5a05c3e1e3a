package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepoImpl
import co.fentetia.atlas.networkmanager.domain.IsInternetConnectionActiveUseCaseImpl
import co.fentetia.atlas.uploading.documents.analytics.LoadingDocumentsAmplitudeAnalyticsImpl
import co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsActivityModule_Companion_ProvidesWorkManagerFactory
import co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsComponent
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsActivity
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsUiStateMapperImpl
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsViewModel
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsViewModelImpl
import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl
import co.fentetia.atlas.workmanager.domain.CheckIfThereArePendingWorksUseCaseImpl
import co.fentetia.atlas.workmanager.domain.SubscribeToWorkInProgressStateUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import javax.inject.Provider as ViewModelCreator

/**
 * Written as Dagger would build it from [UploadingDocumentsComponent] (the generated impl and factory in this folder
 * name each other's members under other names and stay out): the uploading-documents screen's view model, which
 * waits on the named document's upload work in the app's WorkManager and on the network.
 */
internal class UploadingDocumentsComponent_Factory(val appComponent: AppInitializerComponentImpl) :
    UploadingDocumentsComponent.Factory {
    override fun create(
        activity: Activity,
        documentNameWrapper: UploadingDocumentsViewModel.DocumentNameWrapper,
    ): UploadingDocumentsComponent = UploadingDocumentsComponentImpl(appComponent, activity, documentNameWrapper)
}

internal class UploadingDocumentsComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: Activity,
    private val documentNameWrapper: UploadingDocumentsViewModel.DocumentNameWrapper,
) : UploadingDocumentsComponent {
    override fun inject(target: UploadingDocumentsActivity) {
        target.viewModelFactory = TalaViewModelFactory(mapOf(UploadingDocumentsViewModel::class.java to ViewModelCreator {
            val workManager = UploadingDocumentsActivityModule_Companion_ProvidesWorkManagerFactory(
                appComponent.provideApplicationContextProvider,
            ).get()
            UploadingDocumentsViewModelImpl(
                SubscribeToWorkInProgressStateUseCaseImpl(WorkManagerRepoImpl(workManager), CheckIfThereArePendingWorksUseCaseImpl()),
                LoadingDocumentsAmplitudeAnalyticsImpl(),
                UploadingDocumentsUiStateMapperImpl(),
                IsInternetConnectionActiveUseCaseImpl(NetworkConnectivityRepoImpl(activity.applicationContext)),
                documentNameWrapper,
            )
        }))
    }
}
