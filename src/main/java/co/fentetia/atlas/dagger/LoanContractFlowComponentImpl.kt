package co.fentetia.atlas.dagger

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractNavigatorImpl
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity
import co.fentetia.atlas.loancontract.kfs.presentation.KfsViewModelImpl
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import di.LoanContractFlowComponent

/**
 * The loan contract flow's child of the app component (no file held it; written in the form of the
 * other screens' components): the KFS document's view model over the loan's rails API, the download
 * host and the session, opening the contract once the document is signed.
 */
internal class LoanContractFlowComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: AppCompatActivity,
) : LoanContractFlowComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LoanContractFlowComponent.Factory {
        override fun create(activity: AppCompatActivity): LoanContractFlowComponent = LoanContractFlowComponentImpl(app, activity)
    }

    private val loanFlowInteractor by lazy {
        LoanFlowInteractorAtlas_Factory(
            LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
                LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
            )),
            ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
        ).get()
    }

    override fun inject(activity: KfsActivity) {
        activity.factory = TalaViewModelFactory(mapOf(KfsViewModelImpl::class.java to javax.inject.Provider {
            KfsViewModelImpl(
                activity.cacheDir,
                DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(app.provideContextProvider)).get(),
                railsInteractorOf(app), app.sessionInfoStorageProvider.get(), loanFlowInteractor, LoanContractNavigatorImpl(this.activity),
            )
        }))
    }
}
