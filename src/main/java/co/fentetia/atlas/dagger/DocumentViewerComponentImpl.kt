package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.atlas.invoice.core.data.InvoiceRepoImpl_Factory
import co.fentetia.atlas.invoice.core.domain.GetFileFromDssUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetPdfFileUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerComponent
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerActivity
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerAssistedViewModelFactory_Impl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerViewModel
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerViewModelImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.utilities.PdfBitmapExtractorImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.dagger.FileModule_ProvideFileRemoteDataSourceFactory
import co.fentetia.common.core.data.FileLocalDataSourceImpl_Factory
import co.fentetia.common.core.data.FileRepoImpl_Factory
import co.fentetia.common.core.domain.SaveFileFromUrlUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.utils.files.FileCreatorImpl_Factory
import com.google.common.collect.ImmutableMap
import ls.b_2
import ns.c_2
import ns.e_2
import ns.l_2

/**
 * Graph for the document viewer. The activity provider and the logout performer are not kept as
 * fields; they exist only inside the error navigator setup.
 */
internal class DocumentViewerComponentImpl(
    @JvmField val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    activity: DocumentViewerActivity,
    lifecycleOwner: DocumentViewerActivity,
) : DocumentViewerComponent {
    @JvmField val activityInstanceFactory = e_2.a(activity)

    @JvmField val lifecycleOwnerInstanceFactory = e_2.a(lifecycleOwner)

    @JvmField val actionableErrorNavigatorProvider = run {
        val activityProvider = c_2.c(activityInstanceFactory)
        val navigatorFactoryProvider = c_2.c(
            Factory_Impl.create(
                ActionableErrorNavigatorImpl_Factory.create(l_2.b(LogoutPerformerImpl_Factory(activityProvider).widen())),
            ),
        )
        c_2.c(
            DocumentViewerModule_Companion_ProvideActionableErrorNavigatorFactory(
                activityInstanceFactory,
                lifecycleOwnerInstanceFactory,
                navigatorFactoryProvider,
            ),
        )
    }

    /**
     * Both the invoice repo and the file repo below read this factory, so it must be declared
     * before them.
     */
    @JvmField val fileLocalDataSourceFactory = run {
        val fileCreatorFactory: FileCreatorImpl_Factory = appComponent.fileCreatorImplFactory
        FileLocalDataSourceImpl_Factory(fileCreatorFactory.widen())
    }

    @JvmField val getFileFromDssUseCaseFactory = run {
        val invoiceRepoFactory = InvoiceRepoImpl_Factory.create(
            appComponent.invoiceRemoteDataSourceProvider,
            fileLocalDataSourceFactory,
        )
        GetFileFromDssUseCaseImpl_Factory(invoiceRepoFactory.widen())
    }

    /**
     * The PDF use case combines a DSS file fetch with saving a file from a URL. Both paths end in
     * the same fileLocalDataSourceFactory.
     */
    @JvmField val documentViewerViewModelFactoryProvider = run {
        val fileRemoteDataSourceFactory: FileModule_ProvideFileRemoteDataSourceFactory =
            appComponent.provideFileRemoteDataSourceFactory
        val fileRepoFactory = FileRepoImpl_Factory(fileRemoteDataSourceFactory, fileLocalDataSourceFactory.widen())
        val saveFileFromUrlUseCaseFactory = SaveFileFromUrlUseCaseImpl_Factory(fileRepoFactory)
        val getPdfFileUseCaseFactory = GetPdfFileUseCaseImpl_Factory(getFileFromDssUseCaseFactory, saveFileFromUrlUseCaseFactory)
        val documentViewerViewModelFactory = DocumentViewerViewModelImpl_Factory(getPdfFileUseCaseFactory)
        e_2.a(DocumentViewerAssistedViewModelFactory_Impl(documentViewerViewModelFactory))
    }

    /**
     * Besides the navigator and the ViewModel factory, each inject call also creates a new PDF
     * bitmap extractor.
     */
    override fun inject(activity: DocumentViewerActivity) {
        val navigator: ActionableErrorNavigator = actionableErrorNavigatorProvider.get()
        activity.actionableErrorNavigator = navigator
        val map = ImmutableMap.of(DocumentViewerViewModel::class.java, documentViewerViewModelFactoryProvider)
        activity.viewModelFactory = ViewModelFactoryWithSavedStateHandleImpl(map)
        // The extractor gets the application context rather than the activity, so it does not keep
        // a reference to the activity.
        val applicationContext: Context = appComponent.appModule.context.applicationContext
        b_2.o(applicationContext)
        // The IO dispatcher comes from the static module method, not from appComponent.
        val ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        activity.pdfBitmapExtractor = PdfBitmapExtractorImpl(applicationContext, ioDispatcher)
    }
}
