/*
 * Reports, at most once, which TLS v1.2 support state a device below API 20 is in. runOnce guards
 * the flow. A device that already passes the support check reports SUPPORTED_INITIALLY. Otherwise
 * the provider install is requested, and its callback leads to a second support check or to an
 * error-code classification, each ending in a reportState call.
 */
package co.fentetia.legacy.utils.tls12.stats

import android.content.Intent
import android.os.Build
import co.fentetia.legacy.utils.tls12.stats.Tls12UpdateState.NOT_SUPPORTED_AFTER_PROVIDER_UPDATE
import co.fentetia.legacy.utils.tls12.stats.Tls12UpdateState.NOT_SUPPORTED_AND_PROVIDER_UPDATE_FAILED_NON_RECOVERABLE
import co.fentetia.legacy.utils.tls12.stats.Tls12UpdateState.NOT_SUPPORTED_AND_PROVIDER_UPDATE_FAILED_RECOVERABLE
import co.fentetia.legacy.utils.tls12.stats.Tls12UpdateState.SUPPORTED_AFTER_PROVIDER_UPDATE
import co.fentetia.legacy.utils.tls12.stats.Tls12UpdateState.SUPPORTED_INITIALLY
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import k.c.a.d.g.a.a_2

/**
 * Solution for acquiring TLS v1.2 support stats on pre api 20 devices.
 */
class Tls12SupportStatistics @Inject constructor(
    private val providerInstallerPerformer: ProviderInstallerPerformer,
    private val tls12StatsReporter: Tls12StatsReporter,
    private val tls12SupportChecker: Tls12SupportChecker,
    private val tls12StatsOneTimeActionHelper: Tls12StatsOneTimeActionHelper
) {

    /**
     * Report the actual support for TLS v1.2 for users with android version below api 20.
     */
    fun reportOnce() {
        // On API 20 and above the method returns before runOnce is called, so nothing is reported
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return
        }
        // The empty onAlreadyActionRan makes later calls do nothing.
        tls12StatsOneTimeActionHelper.runOnce(
            action = { reportInitialState() },
            onAlreadyActionRan = {}
        )
    }

    private fun reportInitialState() {
        if (tls12SupportChecker.isSupported()) {
            tls12StatsReporter.reportState(
                state = SUPPORTED_INITIALLY
            )
        } else {
            requestProviderUpdate()
        }
    }

    private fun requestProviderUpdate() {
        providerInstallerPerformer.install(
            callback = object : a_2 {
                override fun a() {
                    reportUpdatedState()
                }

                override fun b(errorCode: Int, errorResolutionIntent: Intent?) {
                    reportFailureState(errorCode)
                }
            }
        )
    }

    private fun reportUpdatedState() {
        // Support is checked again here, so the install request is told apart from devices that
        // already supported TLS v1.2.
        if (tls12SupportChecker.isSupported()) {
            tls12StatsReporter.reportState(
                state = SUPPORTED_AFTER_PROVIDER_UPDATE
            )
        } else {
            tls12StatsReporter.reportState(
                state = NOT_SUPPORTED_AFTER_PROVIDER_UPDATE
            )
        }
    }

    private fun reportFailureState(errorCode: Int) {
        // GoogleApiAvailability's user-resolvable check decides between the recoverable and
        // non-recoverable failure states.
        val isRecoverable = GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)
        if (isRecoverable) {
            tls12StatsReporter.reportState(
                state = NOT_SUPPORTED_AND_PROVIDER_UPDATE_FAILED_RECOVERABLE
            )
        } else {
            tls12StatsReporter.reportState(
                state = NOT_SUPPORTED_AND_PROVIDER_UPDATE_FAILED_NON_RECOVERABLE
            )
        }
    }
}
