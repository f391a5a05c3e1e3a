package co.fentetia.inappreview.impl.presentation

import android.app.Activity
import android.util.Log
import app.task.TaggedCallback
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$EnabledButNotStarted`
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$Initiated`
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$NotEnabled`
import co.fentetia.inappreview.api.presentation.InAppReviewLauncher
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.e_2
import com.squareup.anvil.annotations.ContributesBinding
import io.sentry.internal.debugmeta.c_2
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import playcore.PlayCoreLogger
import playcore.RequestReviewTask
import playcore.ServiceRequestRunnable
import reviewerrors.DaoFactory
import tasks.ActivityListenerRegistry
import tasks.ButtonsDatePickerLambda
import tasks.PlayTask
import tasks.ResultCallback
import tasks.TaskExecutorHolder
import utils.ArrayUtils

/** Launches the in-app review UI / dialog */
@ContributesBinding(boundType = InAppReviewLauncher::class, scope = ActivityScope::class)
class InAppReviewLauncherImpl @Inject constructor(
    val dependencies: c_2,
    isEnabled: IsInAppReviewEnabledUseCaseImpl,
) : InAppReviewLauncher {
    /**
     * Chosen once from the enabled flag. NotEnabled is never left, because requestReview returns
     * early on it.
     */
    val status = MutableStateFlow(
        if (isEnabled.enabled) `InAppReviewStatus$EnabledButNotStarted` else `InAppReviewStatus$NotEnabled`,
    )

    fun requestReview(activity: Activity) {
        if (status.value == `InAppReviewStatus$NotEnabled`) {
            return
        }
        // Only NotEnabled is rejected. A repeat call while Initiated starts another request and
        // queues another listener.
        status.tryEmit(`InAppReviewStatus$Initiated`)

        val reviewManager = dependencies.b as e_2
        val packageName = reviewManager.b
        val logger = e_2.c
        logger.info("requestInAppReview (%s)", packageName)
        val connection = reviewManager.a
        val task: PlayTask
        // With no connection the task fails at once instead of a request being posted.
        if (connection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    PlayCoreLogger.format(
                        logger.tag,
                        "Play Store app is either not installed or not the official version",
                        arrayOf<Any>(),
                    ),
                )
            }
            val errorNames = DaoFactory.errorNames
            // When -1 has no entry in errorNames, this yields "Review Error(-1): " with an empty
            // suffix.
            val message = String.format(
                Locale.getDefault(),
                "Review Error(%d): %s",
                -1,
                if (!errorNames.containsKey(-1)) {
                    ""
                } else {
                    "${errorNames[-1]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${DaoFactory.errorLinks[-1]})"
                },
            )
            // Status code -1 matches the code written into the message.
            task = ArrayUtils.forException(ReviewException(Status(-1, message, null, null)))
        } else {
            val source = ResultCallback()
            val request = RequestReviewTask(reviewManager, source, source)
            // The request is posted rather than run inline, and its result arrives through
            // source's task.
            connection.handler().post(ServiceRequestRunnable(connection, source, source, request))
            task = source.task
        }

        val reviewListener: TaggedCallback = TaggedCallback(10, this, activity)
        val executor = TaskExecutorHolder.mainThread
        // Results reach reviewListener through the main-thread executor.
        val listener = ButtonsDatePickerLambda(executor, reviewListener)
        task.listenerQueue.add(listener)

        // drops the listener again when the activity stops
        ActivityListenerRegistry.forActivity(activity)
            .register(listener)

        // Delivers to the queued listener if the task finished before the listener was added.
        task.notifyIfComplete()
    }
}
