/*
 * Sends each promise-to-pay event name to UXCam through its static logEvent call, bound as the
 * activity-scoped CreatePtpUxCamEventLogger.
 */
package co.fentetia.ptp.analytics

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController

import com.squareup.anvil.annotations.ContributesBinding
import com.uxcam.UXCam

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CreatePtpUxCamEventLogger::class)
class CreatePtpUxCamEventLoggerImpl @Inject constructor(
    private val sessionController: UxCamSessionController
) : CreatePtpUxCamEventLogger {
    override fun trackEvent(name: String) = UXCam.logEvent(name)
}
