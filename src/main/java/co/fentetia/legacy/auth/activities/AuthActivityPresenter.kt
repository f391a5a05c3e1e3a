/*
 * Drives the authentication screen. When started, it restores or resets auth state and verifies a
 * pending phone number against the backend. After a successful sign-in it stores the session,
 * updates locale, analytics and attribution, then either asks for permissions or navigates to the
 * target. onStartWithData must be the entry point, since it sets the navigation target that every
 * later navigation uses. Network work runs on the io scheduler and is observed on the main thread,
 * with subscriptions collected in one composite that onStop disposes. Errors go either to the
 * shared data-source error handler or only to the logger.
 */
package co.fentetia.legacy.auth.activities

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.domain.FirebaseEvent
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.permissions.notification.NotificationPermissionHandler
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.core.base.tracking.ActivityTracker
import co.fentetia.core.rx.extensions.withView
import co.fentetia.ecp.experiencecontrolplatform.EcpInitializer
import co.fentetia.atlas.auth.data.dto.UserAuthData
import co.fentetia.atlas.auth.data.responses.PhoneCheckResponse
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.legacy.auth.model.AuthParams
import co.fentetia.legacy.auth.permissions.InitialPermissionsChecker
import co.fentetia.legacy.auth.splashwrapper.SplashScreenExperimentStorage
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.auth.storage.PhoneNumberMapper
import co.fentetia.legacy.auth.utils.AuthUtils
import co.fentetia.legacy.auth.utils.UserAuthorizationHandler
import co.fentetia.legacy.datareaders.ReadInitialDataTask
import co.fentetia.legacy.datareaders.scheduling.BootTasks
import co.fentetia.legacy.datasource.exception.SwitchToAtlasIsRequiredException
import co.fentetia.legacy.locale.domain.UpdateLocaleUseCase
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractor
import co.fentetia.legacy.login.domain.AuthInteractor
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.atlas.android.core.presentation.Navigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.analytics.firebase.FirebaseUserTracker

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AuthActivityPresenter @Inject constructor(
    private val authDataSource: AuthDataSource,
    private val authDataStorage: AuthDataStorage,
    private val statesManager: AuthStatesManager,
    private val securitySettings: SecuritySettings,
    private val dataSourceErrorHandler: l.a<DataSourceErrorHandler>,
    private val brazeUserTracker: l.a<BrazeUserTracker>,
    private val uxCamSessionController: l.a<UxCamSessionController>,
    private val userAuthorizationHandler: UserAuthorizationHandler,
    private val dataReadersScheduler: l.a<BootTasks>,
    private val readInitialDataTask: l.a<ReadInitialDataTask>,
    private val initialPermissionsChecker: l.a<InitialPermissionsChecker>,
    private val firebaseUserTracker: l.a<FirebaseUserTracker>,
    private val localeManager: LocaleManager,
    private val updateLocaleUseCase: UpdateLocaleUseCase,
    private val authInteractor: AuthInteractor,
    private val phoneNumberFormat: PhoneNumberFormat,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val platformConfig: PlatformConfig,
    private val ecpInitializer: EcpInitializer,
    private val attributionInteractor: AttributionInteractor,
    private val neuroIdInitializer: ActivityTracker,
    private val brazeInitializer: BrazeInitializer,
    private val notificationPermissionHandler: NotificationPermissionHandler,
) : AuthContract.Presenter {
    override lateinit var view: AuthView

    /**
     * Holds the tracked subscriptions; resetDisposables replaces it with a fresh instance when the
     * presenter stops.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set only in onStartWithData; calling navigateToDestination before that throws, because the
     * lateinit property is still unset.
     */
    private lateinit var destination: Navigator

    /**
     * Plain start always throws after calling super, so callers must use onStartWithData, which
     * supplies the navigation target and saved state.
     */
    override fun onStart(view: AuthView) {
        super.onStart(view)
        throw IllegalStateException("Should be initialized via onStartWithData")
    }

    /**
     * Once the view is ready, data readers start and the session is refreshed in the background;
     * navigation happens immediately without waiting for that refresh.
     */
    override fun onViewReady() {
        startInitialDataReads()
        updateSession()
        navigateToDestination()
    }

    /**
     * The session is stored and authorized first, before the locale update, UX user id, ECP
     * initialization, experiment result and Firebase properties that follow.
     */
    override fun onSignInSuccess(data: UserAuthData, isNewUser: Boolean) {
        AuthUtils.storeSession(securitySettings, data, isNewUser, neuroIdInitializer)
        userAuthorizationHandler.authorize(data.sessionId, isNewUser)

        updateLocaleUseCase.updateLocale(localeManager.getCurrentLocaleAsString())
        uxCamSessionController.get().setUserId(data.personId.toString())
        ecpInitializer.initialize()

        sendSplashExperimentResult()
        updateFirebaseUser(isNewUser)

        // When permissions are required, navigation is left to the permission request. Otherwise
        // data reads start only if the PIN status flag is set, and then the view navigates.
        if (initialPermissionsChecker.get().isRequired()) {
            view.showPermissionsRequest()
        } else {
            if (data.isSetPinStatus) startInitialDataReads()
            navigateToDestination()
        }

        brazeUserTracker.get().logEvent("View Sign In: Submit")
        // Attribution registration starts asynchronously, after navigation or the permission
        // request has already been triggered.
        observeFirebaseInstanceId()
    }

    @VisibleForTesting
    internal fun updateSession() {
        // Success is ignored; only failures matter, and they go to the shared error handler.
        addDisposable(
            authInteractor.updateSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { onUpdateSessionError(it) })
        )
    }

    /**
     * With saved state, the view restores itself and auth state is kept. On a fresh start the
     * state is reset. Then either a session is created before the provided phone number is saved,
     * or a pending state triggers a check that the user still exists.
     */
    override fun onStartWithData(view: AuthView, authParams: AuthParams, savedState: Bundle?) {
        super.onStart(view)
        destination = authParams.target

        if (savedState != null) {
            view.restoreState(savedState)
        } else {
            statesManager.reset()

            if (authParams.phoneNumber != null) {
                // The phone number is saved only after createSession succeeds; on failure the
                // error handler runs and nothing is saved.
                obtainSessionThen {
                    statesManager.savePhoneNumber(authParams.phoneNumber)
                }
            } else if (statesManager.hasPendingState()) {
                ensureUserExists()
            }
        }
    }

    @CallSuper
    override fun onNavigateBack() {
        super.onNavigateBack()
    }

    /**
     * Runs callback on the main thread after a session is created and the chain passes through
     * withView(view); errors go to the data-source error handler.
     */
    private fun obtainSessionThen(callback: () -> Unit) {
        addDisposable(
            authInteractor.createSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withView(view)
                .subscribe(
                    { callback() },
                    { onSessionError(it) }
                )
        )
    }

    /**
     * Nothing runs until the caller subscribes. The side effects clear stored state when no login
     * exists and route errors by type.
     */
    private fun checkPhoneNumber(phoneNumber: PhoneNumber) =
        authDataSource.verifyPhoneNumber(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onPhoneCheckResponse(it) }
            .doOnError { onPhoneCheckError(it) }

    /**
     * Emits only completion, and an eligible user is sent to the switchover prompt. Network errors
     * go to the error handler and other errors are logged. In both cases the error still reaches
     * the subscriber, because doOnError does not consume it.
     */
    private fun checkMigrationEligibility(phoneNumber: PhoneNumber): Completable =
        authDataSource.isUserEligibleForAtlasMigration(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { isEligible: Boolean ->
                if (isEligible) navigateToSwitchover()
            }
            .doOnError { throwable ->
                if (throwable is NetworkErrorException) {
                    dataSourceErrorHandler.get().handle(throwable)
                } else {
                    Logger.logFailure(this, throwable, "Failed to perform the migration eligibility check")
                }
            }
            .ignoreElement()

    private fun sendSplashExperimentResult() {
        // Skips the call when no experiment value is stored. The result is not moved to the main
        // thread, since the only reaction is logging.
        val experimentValue = SplashScreenExperimentStorage.get().experimentValue ?: return
        addDisposable(
            authDataSource.sendSplashExperimentResult(experimentValue)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { logError(it) }
                )
        )
    }

    private fun observeFirebaseInstanceId() {
        // Each emitted app instance id is handed to onFirebaseInstanceId.
        firebaseUserTracker.get().appInstanceId()
            .subscribe { appInstanceId -> onFirebaseInstanceId(appInstanceId) }
    }

    /**
     * A null id is ignored, and an id already stored is not registered again. The id is stored
     * only after registration succeeds, so a failed registration is retried the next time the id
     * arrives.
     */
    private fun onFirebaseInstanceId(id: String?) {
        id ?: return
        if (authDataStorage.isNewAppInstanceId(id)) {
            addDisposable(
                attributionInteractor.registerAttribution(id)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { authDataStorage.storeAppInstanceId(id) },
                        { logAttributionError(it) }
                    )
            )
        }
    }

    private fun logAttributionError(error: Throwable) {
        Logger.d(javaClass.name, "failed to register Firebase app_instance_id: $error")
    }

    /**
     * Throws IllegalStateException through error() when the platform does not support switchover.
     * Otherwise the stored phone number is converted to the configured format and passed as
     * sign-in credentials to the prompt.
     */
    private fun navigateToSwitchover() {
        if (platformConfig.isSwitchoverSupported().not()) {
            error("Switchover request received while switchover is not supported by the platform")
        }
        val phoneNumber = authDataStorage.getPhoneNumber()
        val convertedPhoneNumber = PhoneNumberMapper.convert(phoneNumber, phoneNumberFormat)
        switchoverPromptNavigator.navigateToPrompt(SignInCredentials(convertedPhoneNumber))
    }

    /**
     * Schedules and starts the background readers, then runs the initial data task once per call.
     */
    private fun startInitialDataReads() {
        dataReadersScheduler.get().scheduleDataRead()
        dataReadersScheduler.get().startReaders()

        readInitialDataTask.get().execute()
    }

    private fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    /**
     * The Firebase user id is the stored Firebase external id, falling back to the person id as
     * text; with no external id and person id 42, the id sent is "42". The sign-up event is
     * tracked only when the flag is true.
     */
    private fun updateFirebaseUser(isAuthorizedForSignUp: Boolean) {
        firebaseUserTracker.get().setUserProperties(
            securitySettings.getExternalId(ExternalIdVendor.FIREBASE.name)
                ?: securitySettings.getPersonId().toString(), localeManager.getCurrentLocaleAsString()
        )
        if (isAuthorizedForSignUp) {
            firebaseUserTracker.get().trackEvent(FirebaseEvent.SIGN_UP)
        }
    }

    /**
     * Navigation comes first; Braze setup and the notification permission request then repeat on
     * every navigation call.
     */
    private fun navigateToDestination() {
        view.navigateTo(destination)
        brazeUserTracker.get().setup(brazeInitializer)
        notificationPermissionHandler.request()
    }

    /**
     * Verifies the stored phone number. The migration check runs only when a login exists and the
     * platform supports switchover; otherwise the chain completes empty. Any error that reaches
     * the end is logged.
     */
    private fun ensureUserExists() {
        val phoneNumber = authDataStorage.getPhoneNumber()

        val userVerificationObservable = checkPhoneNumber(phoneNumber)
            .filter { it.data.isLoginExists }
            .filter { platformConfig.isSwitchoverSupported() }
            .flatMapCompletable { checkMigrationEligibility(phoneNumber) }
            .withView(view)

        addDisposable(userVerificationObservable.toObservable().subscribe({ }, { logError(it) }))
    }

    private fun onPhoneCheckResponse(response: PhoneCheckResponse) {
        // A missing login clears both the stored auth data and the auth states.
        if (!response.data.isLoginExists) {
            authDataStorage.clear()
            statesManager.reset()
        }
    }

    private fun onSessionError(error: Throwable) {
        dataSourceErrorHandler.get().handle(error)
    }

    private fun onUpdateSessionError(error: Throwable) {
        reportError(error)
    }

    /**
     * Bad responses show their message on the view, a required switch to Atlas opens the
     * switchover prompt, and anything else goes to the error handler.
     */
    private fun onPhoneCheckError(error: Throwable) {
        when (error) {
            is BadResponseException -> showBadResponse(error)
            is SwitchToAtlasIsRequiredException -> navigateToSwitchover()
            else -> reportError(error)
        }
    }

    private fun reportError(e: Throwable) {
        dataSourceErrorHandler.get().handle(e)
    }

    private fun logError(e: Throwable) {
        Logger.logError(this, e)
    }

    private fun showBadResponse(error: BadResponseException) {
        val message = error.message
        view.showError(message)
    }

    /**
     * Disposes every tracked subscription so no callbacks reach the view after stop, then starts a
     * fresh composite for the next start.
     */
    private fun resetDisposables() {
        disposables.clear()
        disposables = CompositeDisposable()
    }

    override fun onStop() {
        resetDisposables()
    }
}
