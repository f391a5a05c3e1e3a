/*
 * Runs a foreground service that publishes an initial not-ready result, then fetches the Atlas
 * availability state on a 30-second timer and pushes each result into a replaying subject.
 * onCreate publishes the first result and arms the timer, and onBind supplies the credentials that
 * every fetch uses. Each emitted state or fetch error arms the next fetch, until a termination
 * state stops the service or the retry budget runs out.
 */
package co.fentetia.atlas.switchover.notready.presentation.checks

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import co.fentetia.atlas.switchover.notready.domain.models.AtlasAvailabilityState
import co.fentetia.atlas.switchover.notready.domain.models.isTerminationState
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.switchover.common.domain.models.SignInCredentials
import component.AvailabilityCheckComponent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import javax.inject.Inject
import repository.AtlasAvailabilityStateRepository

/**
 * Foreground service that periodically checks the Atlas availability and emits the results until
 * a termination state is reached. It is interacted with by binding to it through [LocalBinder].
 */
internal class AtlasAvailabilityCheckService : Service() {

    private val binder = LocalBinder()

    private val disposables = CompositeDisposable()
    /**
     * A BehaviorSubject, so a client that binds after results were published still receives the
     * latest one.
     */
    private val stateSubject: BehaviorSubject<AvailabilityCheckResult> = BehaviorSubject.create()

    /**
     * Every fetch reads this, so a bind carrying credentials must arrive before the first delayed
     * check fires, or the lateinit access throws.
     */
    private lateinit var signInCredentials: SignInCredentials

    /**
     * Counts every scheduled check, not just failures: the initial publish makes it 1, so at most
     * 10 fetches are posted and the 11th scheduling call ends the stream.
     */
    private var retryCount = 0

    @Inject
    lateinit var atlasAvailabilityStateRepository: AtlasAvailabilityStateRepository

    @Inject
    lateinit var notificationsBuilder: AvailabilityCheckNotificationsBuilder

    @Inject
    lateinit var systemClockWrapper: SystemClockWrapper

    companion object IntentFactory {
        const val EXTRA_KEY_SIGN_IN_CREDENTIALS = "EXTRA_KEY_SIGN_IN_CREDENTIALS"

        fun createIntent(
            context: Context,
            signInCredentials: SignInCredentials
        ) =
            Intent(context, AtlasAvailabilityCheckService::class.java).apply {
                putExtra(EXTRA_KEY_SIGN_IN_CREDENTIALS, signInCredentials)
            }

        fun createIntentWithoutCredentials(context: Context) =
            Intent(context, AtlasAvailabilityCheckService::class.java)

        /**
         * This method can return null since we allow creating intents without credentials
         */
        fun Intent.extractCredentials(): SignInCredentials? =
            getSerializableExtra(EXTRA_KEY_SIGN_IN_CREDENTIALS)
                /**
                 * The safe cast gives null both for a missing extra and for an extra of another
                 * type.
                 */
                as? SignInCredentials
    }

    override fun onBind(intent: Intent): IBinder? {
        // Only overwrites when the intent carries credentials, so a bind made with
        // createIntentWithoutCredentials keeps the ones already stored.
        intent.extractCredentials()?.let { signInCredentials = it }

        return binder
    }

    override fun onCreate() {
        // Must precede markNotReady and startForegroundNotification, which use the injected clock
        // and notification builder.
        injectDependencies()
        super.onCreate()

        markNotReady()

        startForegroundNotification()
    }

    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }

    private fun markNotReady() {
        publishState(AtlasAvailabilityState.NOT_READY)
    }

    private fun subscribeToStateChanges() {
        val disposable = atlasAvailabilityStateRepository
            .fetchAtlasAvailabilityState(signInCredentials)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state -> publishState(state) },
                { throwable -> handleError(throwable) }
            )

        disposables.add(disposable)
    }

    private fun handleError(throwable: Throwable) {
        // Errors use the same retry budget as non-terminal results; only failures other than
        // IOException are logged, so network errors retry silently.
        scheduleNextCheck()

        if (throwable !is IOException) {
            Logger.logException(this, throwable, null)
        }
    }

    private fun publishState(state: AtlasAvailabilityState) {
        val result = AvailabilityCheckResult(
            state = state,
            nextCheckTimeStampMillis = nextCheckTime(state)
        )

        // Emitted before the stop-or-schedule step, so a termination state reaches observers as
        // the last value before stopSelf.
        stateSubject.onNext(result)

        if (state.isTerminationState()) {
            stopSelf()
        } else {
            scheduleNextCheck()
        }
    }

    private fun injectDependencies() {
        AvailabilityCheckComponent.create(this).inject(this)
    }

    private fun scheduleNextCheck() {
        if (++retryCount <= 10) {
            // Handler() takes the calling thread's looper; callers run in onCreate or in the
            // main-thread observer, so the fetch is posted to the main thread.
            Handler().postDelayed(
                { subscribeToStateChanges() },
                30_000L
            )
        } else {
            // Bound observers get NoMoreRetriesException instead of another result once the 10th
            // posted fetch has produced a non-terminal result or an error.
            stateSubject.onError(NoMoreRetriesException())
            stopSelf()
        }
    }

    private fun nextCheckTime(state: AtlasAvailabilityState) =
        if (state.isTerminationState()) -1L
        else systemClockWrapper.currentTimeMillis() + 30_000L

    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1000,
                notificationsBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(
                1000,
                notificationsBuilder.build()
            )
        }
    }

    inner class LocalBinder : Binder() {
        /**
         * hide() lets clients observe without pushing values into the subject or completing it.
         */
        val stateStream: Observable<AvailabilityCheckResult>
            get() = stateSubject.hide()

        val signInCredentials: SignInCredentials
            get() = this@AtlasAvailabilityCheckService.signInCredentials
    }
}
