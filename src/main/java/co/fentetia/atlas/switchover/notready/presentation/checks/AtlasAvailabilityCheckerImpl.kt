/*
 * Starts the availability check service, binds to it, and relays its results into a subject that
 * callers observe until reset. checkAvailability starts the service only when no check cycle is
 * active. It configures the connection with callbacks that set the stopped and starting flags, and
 * it always returns the current subject. reset clears the connection's subscriptions and both
 * flags and swaps in a fresh subject, so observables handed out before a reset see no further
 * results.
 */
package co.fentetia.atlas.switchover.notready.presentation.checks

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import co.fentetia.switchover.common.domain.models.SignInCredentials
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class AtlasAvailabilityCheckerImpl @VisibleForTesting constructor(
    private val context: Context,
    private val connectionBuilder: () -> AvailabilityCheckServiceConnection
) : AtlasAvailabilityChecker {

    private var stateSubject: BehaviorSubject<AvailabilityCheckResult> = BehaviorSubject.create()

    /**
     * Set once a termination state has been reached, so no new check is started until [reset].
     */
    private var starting = false

    /**
     * Set once the connection has subscribed to the service and the service has been unbound,
     * so no new check is started until [reset].
     */
    private var stopped = false

    private var serviceConnection: AvailabilityCheckServiceConnection? = null

    companion object {
        // only keeping application context
        @SuppressLint("StaticFieldLeak")
        private var instance: AtlasAvailabilityCheckerImpl? = null

        /**
         * The first call fixes both the context and the connection. Later calls return the same
         * instance and ignore their connection argument. connectionBuilder keeps returning that
         * one connection, which configure and reset reuse.
         */
        fun getInstance(
            context: Context,
            availabilityCheckServiceConnection: AvailabilityCheckServiceConnection
        ): AtlasAvailabilityCheckerImpl {
            if (instance == null) {
                val applicationContext = context.applicationContext
                instance = AtlasAvailabilityCheckerImpl(
                    applicationContext,
                    { availabilityCheckServiceConnection }
                )
            }

            return instance!!
        }
    }

    override fun checkAvailability(signInCredentials: SignInCredentials): Observable<AvailabilityCheckResult> {
        if (!starting && !stopped) {
            val intent = AtlasAvailabilityCheckService.createIntent(context, signInCredentials)
            // The service is started as well as bound, so unbinding right after subscription
            // leaves it running until it stops itself.
            ContextCompat.startForegroundService(context, intent)

            val localServiceConnection = connectionBuilder()
                .apply {
                    configure(
                        stateSubject,
                        { connection ->
                            stopped = true
                            context.unbindService(connection)
                        },
                        { starting = true }
                    )
                }

            serviceConnection = localServiceConnection
            context.bindService(
                intent,
                localServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }

        // Returned even when no new check starts, so a repeated call joins the current cycle and
        // has the latest result replayed.
        return stateSubject.hide()
    }

    override fun observeStates(): Observable<AvailabilityCheckResult> = stateSubject.hide()

    override fun reset() {
        serviceConnection?.reset()
        serviceConnection = null
        starting = false
        stopped = false
        stateSubject = BehaviorSubject.create()
    }
}
