/*
 * Gives home card delegates shared behavior: reporting a service interruption to the backend,
 * starting NeuroId when consent and a build flag allow, and tying Rx subscriptions to a container
 * the caller supplies. Subclasses must call bindDisposableAndProgress first, because
 * reportServiceInterruption and trackDisposable read the two lateinit fields and would throw if
 * they were unset. The report runs on the io scheduler, delivers on the main thread and drives the
 * progress flag through withProgress. It closes the interruption screen whether the report
 * succeeds or fails.
 */
package co.fentetia.atlas.home.presentation.delegates

import amplitude.AmplitudeExitEvents
import androidschedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.home.presentation.HomeAnalytics
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.data.InterruptionDataSource
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.common.presentation.rx.withProgress
import disposables.CompositeDisposable
import disposables.Disposable
import features.SharedBuildFeatures
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import neuroid.NeuroIdInitializer
import schedulers.Schedulers
import co.fentetia.preferences.PersonIdStorage

abstract class BaseCardDelegate(
    private val interruptionDataSource: InterruptionDataSource,
    private val interruptionLauncher: InterruptionLauncher,
    private val analytics: HomeAnalytics,
    private val neuroIdInitializer: NeuroIdInitializer,
    private val personIdStorage: PersonIdStorage,
    private val interruptionAnalytics: InterruptionAnalytics
) {

    private lateinit var progressVisibility: MutableLiveData<Boolean>
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Closes the launcher before logging the exit event, and serves both the completion and error
     * paths of the report.
     */
    private fun logExitAndClose() {
        interruptionLauncher.close()
        analytics.logExit(AmplitudeExitEvents.SERVICE_INTERRUPTION)
    }

    /* Binds the disposable container and the progress flag; must be called before
    reportServiceInterruption or trackDisposable are used. */
    protected fun bindDisposableAndProgress(
        compositeDisposable: CompositeDisposable,
        progressVisibility: MutableLiveData<Boolean>
    ) {
        this.compositeDisposable = compositeDisposable
        this.progressVisibility = progressVisibility
    }

    protected fun reportServiceInterruption(interruption: Interruption) {
        val serviceInterruptionId = interruption.serviceInterruptionId
        // Analytics is logged before the request starts, so the event is recorded even when the
        // report fails.
        interruptionAnalytics.logReportServiceInterruption(serviceInterruptionId)
        // Both outcomes are handled in doOnComplete and doOnError, so subscribe gets empty
        // callbacks that only keep errors from going unhandled, and the subscription is added to
        // the bound container.
        interruptionDataSource.reportServiceInterruption(serviceInterruptionId)
            .subscribeOn(Schedulers.io()) // use io
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(progressVisibility)
            .doOnComplete { logExitAndClose() }
            .doOnError { logExitAndClose() }
            .subscribe({}, {})
            .trackDisposable()
    }

    protected fun startNeuroIdIfConsented(consented: Boolean) {
        // Both the caller's consent and the NEURO_ID_ENABLED build feature must be true, otherwise
        // nothing starts.
        if (consented && SharedBuildFeatures.NEURO_ID_ENABLED) {
            neuroIdInitializer.start()
            neuroIdInitializer.setUserId("${personIdStorage.personId}")
        }
    }

    /**
     * Returns CompositeDisposable.add's result, which is false when the container is already
     * disposed.
     */
    protected fun Disposable.trackDisposable(): Boolean {
        return compositeDisposable.add(this)
    }
}
