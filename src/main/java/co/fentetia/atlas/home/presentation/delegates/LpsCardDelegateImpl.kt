/*
 * Runs the home screen's loan card actions: applying for a multidraw application, starting KYC
 * from the pre-approved state, and loading the card model. attach must run before any handler,
 * because the progress flag and error displayer are lateinit fields that every Rx handler reads;
 * attach also passes the disposable container and progress flag to the base class. Each Rx chain
 * works off the main thread and delivers its result on it. On failure, each chain gives the error
 * displayer a retry lambda that calls the same method again, and each subscription is registered
 * through trackDisposable.
 */
package co.fentetia.atlas.home.presentation.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import analyticsevents.ExitEvents
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.home.cardslist.presentation.model.LocMultidrawCardModel
import co.fentetia.atlas.home.presentation.HomeAnalytics
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.data.InterruptionDataSource
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.filterInterruptionsByCategory
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.atlas.utilities.retry
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.presentation.rx.withProgressVisibility
import co.fentetia.common.utilities.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.rxMaybe
import kycnavigation.LoansKycNavigator
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import neuroid.NeuroIdInitializer
import co.fentetia.preferences.PersonIdStorage
import security.SecuritySettings
import javax.inject.Inject

class LpsCardDelegateImpl @Inject constructor(
    private val interruptionDataSource: InterruptionDataSource,
    interruptionLauncher: InterruptionLauncher,
    private val analytics: HomeAnalytics,
    private val lpsApplicationFlow: LpsApplicationFlow,
    neuroIdInitializer: NeuroIdInitializer,
    private val kycInteractor: KycInteractor,
    private val loansKycNavigator: LoansKycNavigator,
    private val lpsRepository: LpsRepository,
    personIdStorage: PersonIdStorage,
    private val securitySettings: SecuritySettings,
    interruptionAnalytics: InterruptionAnalytics
) : BaseCardDelegate(
    interruptionDataSource,
    interruptionLauncher,
    analytics,
    neuroIdInitializer,
    personIdStorage,
    interruptionAnalytics
), LpsCardDelegate {

    /**
     * Set only in attach; calling a handler before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressVisibility: MutableLiveData<Boolean>
    private lateinit var errorDisplayer: ErrorDisplayer
    private lateinit var coroutineScope: CoroutineScope

    /**
     * The subscription result is passed to trackDisposable like the others.
     */
    @SuppressLint("CheckResult")
    private fun startMultidrawApplication(application: AccountStatus.Application) {
        startNeuroIdIfConsented(true)
        // The success callback is empty on purpose. A retry from the error displayer re-enters
        // this method, so startNeuroIdIfConsented runs again before the new attempt.
        val disposable = lpsApplicationFlow.startApplication(application)
            .subscribeOnIo()
            .observeOnUi()
            .withProgressVisibility(progressVisibility)
            .subscribe(
                { },
                { error -> errorDisplayer.onError(error) { startMultidrawApplication(application) } }
            )
        trackDisposable(disposable)
    }

    override fun onStartKycFromLpsPreApprovedState(accountId: Long) {
        // Reads the KYC status, reduces it to its document list and completes when the navigator's
        // startKyc completes. The exit event is logged only after that completion, so a failed
        // status lookup or navigation logs nothing.
        val disposable = kycInteractor.getKycStatus()
            .map { it.getKycDocuments() }
            .flatMapCompletable { documents ->
                loansKycNavigator.startKyc(documents, accountId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressVisibility(progressVisibility)
            .subscribe(
                { analytics.logExit(ExitEvents.SUBMIT_KYC) },
                { error ->
                    errorDisplayer.onError(error) { onStartKycFromLpsPreApprovedState(accountId) }
                }
            )
        trackDisposable(disposable)
    }

    override fun attach(
        compositeDisposable: CompositeDisposable,
        progressVisibility: MutableLiveData<Boolean>,
        errorDisplayer: ErrorDisplayer,
        coroutineScope: CoroutineScope
    ) {
        super.bindDisposableAndProgress(compositeDisposable, progressVisibility)
        this@LpsCardDelegateImpl.progressVisibility = progressVisibility
        this@LpsCardDelegateImpl.errorDisplayer = errorDisplayer
        this@LpsCardDelegateImpl.coroutineScope = coroutineScope
    }

    override fun onLpsApplyClicked(applicationStatus: AccountStatus.Application) {
        // Set by hand because the interruption lookup below has no withProgressVisibility of its
        // own. The flag is cleared on the interruption and error paths. On the no-interruption
        // path it is left true, and the chain in startMultidrawApplication takes over progress
        // handling.
        progressVisibility.value = true
        val disposable = interruptionDataSource.getInterruptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { interruptions ->
                    val interruption = interruptions.filterInterruptionsByCategory(
                        Category.APPLICATIONS
                    )
                    // A non-null result means an active interruption in the APPLICATIONS category,
                    // which blocks the application and is shown to the user instead.
                    if (interruption != null) {
                        progressVisibility.value = false
                        reportServiceInterruption(interruption)
                    } else {
                        startMultidrawApplication(applicationStatus)
                    }
                },
                { error ->
                    progressVisibility.value = false
                    // A failed lookup is only logged, not shown to the user. The flow then
                    // continues as if there were no interruption, so an outage of the interruption
                    // source does not block applying.
                    Logger.k(
                        this@LpsCardDelegateImpl,
                        error,
                        "Failed to retrieve service interruptions: ${error.message}"
                    )
                    startMultidrawApplication(applicationStatus)
                }
            )
        trackDisposable(disposable)
    }

    // Completes empty when the account could not be loaded successfully.
    override fun getLocMultidrawCardModel(): Maybe<LocMultidrawCardModel> {
        return rxMaybe {
            // The person id is read when the coroutine runs, not when this method is called. A
            // result that is not a NetworkResult.Success yields null from the safe cast, and
            // rxMaybe turns that null into an empty completion, so map never builds a card model
            // for it.
            val result = retry { lpsRepository.getLpsAccount(securitySettings.personId) }
            (result as? NetworkResult.Success<LpsAccount>)?.value
        }.map { LocMultidrawCardModel(it) }
    }
}
