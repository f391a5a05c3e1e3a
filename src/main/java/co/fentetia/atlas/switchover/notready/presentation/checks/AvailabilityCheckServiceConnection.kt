/*
 * Receives the availability service's binder and subscribes once to its result stream, which it
 * splits two ways. One subscription relays each result to the caller's observer and reports
 * termination states; the other hands the stream to the termination notification displayer.
 * configure has to run before a connection arrives, because the output observer and both callbacks
 * are lateinit. Both subscriptions live in one composite that reset clears, which re-arms the
 * connection for the next check.
 */
package co.fentetia.atlas.switchover.notready.presentation.checks

import android.content.ComponentName
import android.os.IBinder
import co.fentetia.atlas.switchover.notready.domain.models.isTerminationState
import injection.Injectable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class AvailabilityCheckServiceConnection @Inject constructor(
    private val terminationNotificationDisplayer: TerminationNotificationDisplayer
) : Injectable() {

    private var disposables = CompositeDisposable()

    private lateinit var outputStream: Observer<AvailabilityCheckResult>

    /**
     * Called once the results stream of the service has been subscribed to.
     */
    private lateinit var onSubscribed: (AvailabilityCheckServiceConnection) -> Unit

    /**
     * Called after a result with a termination state has been emitted.
     */
    private lateinit var onTerminationStateReached: () -> Unit

    /**
     * Guards against subscribing again on repeated connections until [reset] is called.
     */
    private var subscribed = false

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        if (!subscribed) {
            subscribed = true

            // Only a binder from AtlasAvailabilityCheckService works here; any other binder type
            // fails the cast.
            val resultsStream = (iBinder as AtlasAvailabilityCheckService.LocalBinder).stateStream
            subscribeToStatesUpdate(resultsStream)
            subscribeToResults(resultsStream)

            // Runs last, after both subscriptions hold references to the service's stream, so the
            // caller can unbind without cutting off results.
            onSubscribed(this)
        }
    }

    private fun subscribeToResults(resultsStream: Observable<AvailabilityCheckResult>) {
        val terminationSubscription =
            terminationNotificationDisplayer.subscribeToAvailabilityStatesStream(resultsStream)

        addDisposable(terminationSubscription)
    }

    /**
     * Relays the results of [AtlasAvailabilityCheckService] to [outputStream] and notifies
     * [onTerminationStateReached] once a termination state has been emitted.
     */
    private fun subscribeToStatesUpdate(checkResultsStream: Observable<AvailabilityCheckResult>) {
        // doAfterNext runs after outputStream has received the result, so observers see the
        // termination state before the caller's flag changes.
        val parentSubscription = checkResultsStream.doAfterNext { result ->
            if (result.state.isTerminationState()) {
                onTerminationStateReached()
            }
        }.subscribe(
            outputStream::onNext,
            outputStream::onError,
            outputStream::onComplete
        )

        addDisposable(parentSubscription)
    }

    private fun addDisposable(disposable: Disposable): Boolean = disposables.add(disposable)

    fun configure(
        outputStream: Observer<AvailabilityCheckResult>,
        onSubscribed: (AvailabilityCheckServiceConnection) -> Unit,
        onTerminationStateReached: () -> Unit
    ) {
        this.outputStream = outputStream
        this.onSubscribed = onSubscribed
        this.onTerminationStateReached = onTerminationStateReached
    }

    fun reset() {
        // clear() disposes the current subscriptions but keeps the composite usable; dispose()
        // would instead make every later add dispose its subscription at once.
        disposables.clear()
        subscribed = false
    }
}
