package co.fentetia.global.switchover

import android.content.Context
import androidx.annotation.VisibleForTesting
import checks.AppRestartedCheck
import checks.NoErrorsThrownCheck
import co.fentetia.global.switchover.analytics.SwitchoverAnalytics
import co.fentetia.global.switchover.launch.UniversalLauncherActivity
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials
import distribution.DistributionConfig

/**
 * This class is responsible for performing platform switchover operations.
 *
 * Platform switchover involves managing the transition between different application platforms,
 * including triggering switchovers and performing related actions.
 *
 * ## Key Features:
 * - Checks whether platform switchovers are supported by the current distribution.
 * - Handles process restarts and related cleanup tasks.
 * - Initiates various types of switchovers, such as referral-based and credential-based switchovers.
 *
 * @see SwitchoverPerformer
 * @see SwitchoverJvmProcessStarter.restartInSwitchoverProcess
 */
class PlatformSwitchover @VisibleForTesting internal constructor(
    private val distributionConfig: DistributionConfig,
    private val processPhoenixWrapper: ProcessPhoenixWrapper,
    private val createAppRestartedCheck: (Context) -> AppRestartedCheck,
    private val createNoErrorsThrownCheck: (Context) -> NoErrorsThrownCheck,
    private val switchoverJvmProcessStarter: SwitchoverJvmProcessStarter,
    private val switchoverPerformer: SwitchoverPerformer,
    private val switchoverAnalytics: (Context) -> SwitchoverAnalytics
) {
    /**
     * Default wiring; the internal constructor lets each collaborator be replaced in tests.
     */
    constructor() : this(
        DistributionConfig,
        ProcessPhoenixWrapper,
        { AppRestartedCheck.create(it) },
        { NoErrorsThrownCheck.create(it) },
        SwitchoverJvmProcessStarter(),
        SwitchoverPerformer(),
        { SwitchoverAnalytics.create(it) }
    )

    private fun ensureSupported() {
        // Throws IllegalStateException when the distribution does not support switchover. Every
        // entry point that starts a switchover or restart calls this first.
        check(distributionConfig.isSwitchoverSupported()) {
            "Switchover is not supported by the current distribution"
        }
    }

    /**
     * Only a phoenix process runs the support check, so an ordinary launch never throws here.
     */
    fun isProcessRestarted(context: Context): Boolean = processPhoenixWrapper.isPhoenixProcess(context).also {
        if (it) ensureSupported()
    }

    /**
     * Runs after the restart: marks it completed, clears the error check and tracks completion.
     */
    fun completeRestartChecks(context: Context) {
        createAppRestartedCheck(context).markRestartCompleted()
        createNoErrorsThrownCheck(context).reset()
        switchoverAnalytics(context).trackRestartCompleted()
    }

    /**
     * Both checks are reset before a restart begins.
     */
    fun runPreRestartChecks(context: Context) {
        createAppRestartedCheck(context).reset()
        createNoErrorsThrownCheck(context).reset()
    }

    /**
     * Performs the platform switchover.
     */
    fun finishSwitchover(context: Context) {
        // Checked before the started event is tracked, so an unsupported distribution records no
        // start.
        ensureSupported()
        switchoverAnalytics(context).trackSwitchoverStarted()
        switchoverPerformer.switchOver(context)
    }

    fun runSwitchoverCleanup(context: Context) {
        switchoverPerformer.switchOverCleanupLast(context)
    }

    /**
     * Referral-only launch mode, carrying no sign-in credentials.
     */
    fun switchoverForReferral(context: Context, referralLinkInfo: ReferralLinkInfo) {
        ensureSupported()
        switchoverJvmProcessStarter.restartInSwitchoverProcess(
            context,
            UniversalLauncherActivity.LaunchMode.AfterSwitchoverDueToReferral(referralLinkInfo)
        )
    }

    /**
     * Initiates a process switchover: triggers restart into the switchover process with the given credentials.
     */
    fun switchoverWithCredentials(
        context: Context,
        signInCredentials: SignInCredentials,
        referralLinkInfo: ReferralLinkInfo?
    ) {
        // The referral info may be null; the launch mode carries it either way.
        ensureSupported()
        switchoverJvmProcessStarter.restartInSwitchoverProcess(
            context,
            UniversalLauncherActivity.LaunchMode.AfterSwitchover(signInCredentials, referralLinkInfo)
        )
    }
}
