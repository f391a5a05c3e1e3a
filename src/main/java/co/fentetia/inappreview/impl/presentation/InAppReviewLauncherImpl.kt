/*
 * Drives the in-app review flow of the Play review library and publishes its progress as a status
 * flow. The status starts as EnabledButNotStarted or NotEnabled, depending on the enablement use
 * case. requestReview moves it to Initiated, then to Completed after the review UI task finishes,
 * or to Error if the request fails. Because the status is a StateFlow, emitting a value equal to
 * the current one reaches no collector.
 */
package co.fentetia.inappreview.impl.presentation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$Completed`
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$EnabledButNotStarted`
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$Error`
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$Initiated`
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$NotEnabled`
import co.fentetia.inappreview.api.presentation.InAppReviewLauncher
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** Launches the in-app review UI / dialog */
@ContributesBinding(boundType = InAppReviewLauncher::class, scope = ActivityScope::class)
class InAppReviewLauncherImpl @Inject constructor(
    val dependencies: ReviewManager,
    isEnabled: IsInAppReviewEnabledUseCaseImpl,
) : InAppReviewLauncher {
    /**
     * Typed as Any because the status objects share no supertype; the enabled flag is read once,
     * here, at construction.
     */
    val status = MutableStateFlow<Any>(
        if (isEnabled.enabled) `InAppReviewStatus$EnabledButNotStarted` else `InAppReviewStatus$NotEnabled`,
    )

    fun requestReview(activity: Activity) {
        // No code moves the status away from NotEnabled, so a disabled launcher stays inert for
        // its whole lifetime.
        if (status.value == `InAppReviewStatus$NotEnabled`) {
            return
        }
        // Only NotEnabled is rejected. A repeat call while Initiated starts another request.
        status.tryEmit(`InAppReviewStatus$Initiated`)

        // Both listeners are dropped again when the activity stops.
        dependencies.requestReviewFlow().addOnCompleteListener(activity) { request ->
            if (request.isSuccessful) {
                // Completed is emitted whenever the launch task completes, whether or not it
                // succeeded.
                dependencies.launchReviewFlow(activity, request.result)
                    .addOnCompleteListener(activity) { status.tryEmit(`InAppReviewStatus$Completed`) }
            } else {
                // A missing exception, or one that is not a ReviewException, gives the code -100.
                status.tryEmit(`InAppReviewStatus$Error`((request.exception as? ReviewException)?.errorCode ?: -100))
            }
        }
    }
}
