/*
 * Launches one coroutine on a lazily created MainScope, using the injected dispatcher. The
 * coroutine first suspends until the remote config fetch completes, then runs three jobs at once:
 * Sardine initialization, the SDUI feature flag sync and the UxCam session decision. The fetch
 * comes first because the later jobs read remote config values. coroutineScope makes the try block
 * wait for all three jobs, and a failure in any of them cancels the others. Any throwable from the
 * fetch or the jobs is caught and logged, not rethrown. The caller gets back the launched Job.
 */
package co.fentetia.atlas.appinitialization

import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartChecker
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartCheckerImpl
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartCheckerImpl_Factory
import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl
import co.fentetia.atlas.sdui.domain.usecase.SyncSDUIFeatureFlagsUseCaseImpl
import co.fentetia.common.firebase.remoteconfig.data.RemoteConfigFetchSubscriber
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.usersession.data.uxcam.FirebaseUxCamModeSource
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController
import co.fentetia.usersession.data.uxcam.UxCamMode
import co.fentetia.usersession.data.uxcam.UxCamModeRepo
import co.fentetia.usersession.data.uxcam.UxCamSessionController

import com.squareup.anvil.annotations.ContributesBinding
import com.uxcam.UXCam

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ms.a_2

@ContributesBinding(scope = AppScope::class)
class FireAndForgetInitializationsUseCaseImpl @Inject constructor(
    private val firebaseRemoteConfig: a_2<RxFirebaseRemoteConfig>,
    private val sardineInitializer: SardineInitializerImpl,
    private val syncSduiFeatureFlagsUseCase: SyncSDUIFeatureFlagsUseCaseImpl,
    uxCamSessionController: Provider<*>,
    uxCamForceStartChecker: UxCamForceStartCheckerImpl_Factory,
    private val scope: CoroutineDispatcher,
) {
    /**
     * Both providers are stored as Provider<*>, so each get() result is cast inside the UxCam job.
     * The instances are only obtained once that job runs.
     */
    private val uxCamSessionController: Provider<*> = uxCamSessionController
    private val uxCamForceStartChecker: Provider<*> = uxCamForceStartChecker

    // don't initialize if its never called
    private val mainScope by lazy { MainScope() }

    /** We need to ensure firebase remote config fetch is done before we start other jobs that depend on remote config values.**/
    fun execute() = mainScope.launch(scope) {
        // Everything after the fetch depends on it. If the fetch fails, none of the three jobs
        // starts, and the error goes to the catch below.
        try {
            val config = firebaseRemoteConfig.get()
            // Wraps the fetch in a Completable and suspends until it completes. An error from the
            // fetch makes await throw.
            io.reactivex.internal.operators.completable.CompletableCreate(RemoteConfigFetchSubscriber(null, config)).await()
            // coroutineScope does not return until all three async children finish. The first
            // child to fail cancels its siblings, and the failure is rethrown here.
            coroutineScope {
            val sardineInitializeJob = async { sardineInitializer.initialize() }
            val sduiJob = async { syncSduiFeatureFlagsUseCase.execute() }
            val uxCamInitJob = async {
                val controller = uxCamSessionController.get() as UxCamSessionController
                val checker = uxCamForceStartChecker.get() as UxCamForceStartChecker
                // A forced start skips the remote config check below, so the current session is
                // never cancelled here.
                val isForceStarted = (checker as UxCamForceStartCheckerImpl).shouldForceStartUxCam()
                val realController = controller as RealUxCamSessionController
                // Without a forced start, the remote config mode decides whether the session is kept
                if (!isForceStarted) {
                    // The mode is read directly from the source's remote config map and property
                    // mapper, not through a repository call.
                    val source = realController.modeRepo.source as FirebaseUxCamModeSource
                    val remoteValues = source.remoteConfig.getAll()
                    val mapper = source.mapper.propertyMapper
                    // A missing "UxCamMode" key gives null here, which makes modeName null as
                    // well.
                    val value = remoteValues["UxCamMode"] as FirebaseRemoteConfigValue?
                    val modeName = value?.asString()
                    // Example: a null modeName, or one the mapper does not contain, gives a null
                    // mode, so the when below uses UxCamModeRepo.DEFAULT_MODE.
                    val mode = (mapper.values as Map<*, *>)[modeName] as UxCamMode?
                    when (mode ?: UxCamModeRepo.DEFAULT_MODE) {
                        UxCamMode.ENABLED -> Unit
                        UxCamMode.DISABLED -> UXCam.cancelCurrentSession()
                        UxCamMode.ENABLED_WIFI_ONLY -> {
                            // Any network type other than "wifi" cancels the session, including
                            // the case where there is no connection.
                            if (DeviceNetworkUtility.getNetworkType(realController.connectionChecker.context) != "wifi") {
                                UXCam.cancelCurrentSession()
                            }
                        }
                    }
                }
            }
            // join only waits and does not return a result. A Sardine failure still fails the
            // surrounding coroutineScope, because the async child's exception cancels that scope.
            sardineInitializeJob.join()
            sduiJob.await()
            uxCamInitJob.await()
            }
        } catch (e: Throwable) {
            // Logs the error with this coroutine as the source. The exception is not rethrown, so
            // the launched Job completes normally.
            ExceptionLogger.logException(this, e, null)
        }
    }
}
