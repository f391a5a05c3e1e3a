/*
 * Holds a UxCamSessionController and binds itself as RecoveriesOptionsUxCamEventLogger in activity
 * scope.
 */
package co.fentetia.recoveries.analytics

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = RecoveriesOptionsUxCamEventLogger::class)
class RecoveriesOptionsUxCamEventLoggerImpl(
    val sessionController: UxCamSessionController,
) : RecoveriesOptionsUxCamEventLogger
