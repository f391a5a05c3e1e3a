/*
 * Defines the class that Anvil binds to ReviewDetailsUxCamEventLogger in ActivityScope; it stores
 * the injected UxCamSessionController and declares no methods.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ReviewDetailsUxCamEventLogger::class)
class ReviewDetailsUxCamEventLoggerImpl @Inject constructor(
    private val sessionController: UxCamSessionController
) : ReviewDetailsUxCamEventLogger
