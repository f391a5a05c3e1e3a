/*
 * Wires the document viewer screen and hands the results to the activity in inject(): an error
 * navigator, a view-model factory built on a PDF file pipeline, and a PDF bitmap extractor.
 * Several objects are built inside Provider lambdas, so each run of such a lambda creates new
 * instances. The pipeline starts from one local file data source provider, which both the invoice
 * repo and the file repo read. It passes through a DSS file use case and a save-from-URL use case
 * into the PDF file use case, which the view-model factory wraps.
 */
package co.fentetia.atlas.dagger

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.invoice.core.data.InvoiceRepo
import co.fentetia.atlas.invoice.core.data.InvoiceRepoImpl
import co.fentetia.atlas.invoice.core.data.network.InvoiceDataSource
import co.fentetia.atlas.invoice.core.data.network.mapper.AccountStatementsDtoToDomainMapper
import co.fentetia.common.core.data.FileLocalDataSource
import co.fentetia.common.core.data.FileLocalDataSourceImpl
import co.fentetia.common.core.data.FileRemoteDataSource
import co.fentetia.common.core.data.mapper.HttpResponseToInputStreamMapperImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.utils.files.FileCreatorImpl
import dagger.internal.Provider
import co.fentetia.atlas.invoice.core.domain.GetFileFromDssUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetPdfFileUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerComponent
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerActivity
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerAssistedViewModelFactory_Impl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerViewModel
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerViewModelImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.utilities.PdfBitmapExtractorImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.FileRepoImpl_Factory
import co.fentetia.common.core.domain.SaveFileFromUrlUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import ls.b_2
import ns.c_2
import ns.e_2

/**
 * activity is a plain FragmentActivity here. It is captured by the logout performer lambda and
 * wrapped for the error navigator.
 */
internal class DocumentViewerComponentImpl(
    @JvmField val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
) : DocumentViewerComponent {
    @JvmField val activityInstanceFactory = e_2.a(activity)

    @JvmField val lifecycleOwnerInstanceFactory = e_2.a(lifecycleOwner)

    /**
     * The logout performer is constructed directly from the activity inside a lambda, and the
     * navigator factory wraps it. The module method then combines the activity, the lifecycle
     * owner and that factory provider.
     */
    @JvmField val actionableErrorNavigatorProvider = run {
        val activityProvider = c_2.c(activityInstanceFactory)
        val navigatorFactoryProvider = c_2.c(
            Provider { Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) }))) },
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
     * Each get() builds a new local data source from a file creator over the application context,
     * a response-to-stream mapper and the IO dispatcher.
     */
    @JvmField val fileLocalDataSourceFactory = Provider<FileLocalDataSource> {
        FileLocalDataSourceImpl(
            FileCreatorImpl(appComponent.provideApplicationContextProvider.get()), HttpResponseToInputStreamMapperImpl(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        )
    }

    /**
     * Each get() on the repo provider builds an invoice repo. Its inputs are a service object the
     * app's services generator creates for the InvoiceDataSource interface, a fresh local data
     * source and a statements mapper.
     */
    @JvmField val getFileFromDssUseCaseFactory = run {
        val invoiceRepoFactory = Provider<InvoiceRepo> {
            InvoiceRepoImpl(
                appComponent.servicesGeneratorProvider.get().create(InvoiceDataSource::class.java) as InvoiceDataSource,
                fileLocalDataSourceFactory.get(), AccountStatementsDtoToDomainMapper(),
                CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
            )
        }
        GetFileFromDssUseCaseImpl_Factory(invoiceRepoFactory)
    }

    /**
     * The PDF use case has two sources. One is the DSS fetch through the invoice repo. The other
     * saves a file from a URL through the file repo, which pairs a generated remote file source
     * with the shared local source provider.
     */
    @JvmField val documentViewerViewModelFactoryProvider = run {
        val fileRemoteDataSourceFactory = Provider<FileRemoteDataSource> {
            appComponent.servicesGeneratorProvider.get().create(FileRemoteDataSource::class.java) as FileRemoteDataSource
        }
        val fileRepoFactory = FileRepoImpl_Factory(fileRemoteDataSourceFactory, fileLocalDataSourceFactory)
        val saveFileFromUrlUseCaseFactory = SaveFileFromUrlUseCaseImpl_Factory(fileRepoFactory)
        val getPdfFileUseCaseFactory = GetPdfFileUseCaseImpl_Factory(getFileFromDssUseCaseFactory.widen(), saveFileFromUrlUseCaseFactory)
        val documentViewerViewModelFactory = DocumentViewerViewModelImpl_Factory(getPdfFileUseCaseFactory)
        e_2.a(DocumentViewerAssistedViewModelFactory_Impl(documentViewerViewModelFactory))
    }

    /**
     * Sets three things on the activity: the error navigator, a view-model factory that registers
     * only DocumentViewerViewModel, and a PDF bitmap extractor.
     */
    override fun inject(activity: DocumentViewerActivity) {
        val navigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
        activity.actionableErrorNavigator = navigator
        val map = mapOf<Class<out ViewModel>, Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>>(
            DocumentViewerViewModel::class.java to documentViewerViewModelFactoryProvider.widen())
        activity.viewModelFactory = ViewModelFactoryWithSavedStateHandleImpl(map)
        val applicationContext: Context = appComponent.provideApplicationContextProvider.get()
        b_2.o(applicationContext)
        // The IO dispatcher comes from the same static provide method the data source lambdas
        // above use.
        val ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        activity.pdfBitmapExtractor = PdfBitmapExtractorImpl(applicationContext, ioDispatcher)
    }
}
