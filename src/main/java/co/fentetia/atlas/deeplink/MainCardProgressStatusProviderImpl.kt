package co.fentetia.atlas.deeplink

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider.Priority
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider.Status
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Manages the visibility state of the progress indicator on the main card. Uses priority levels
 * (Medium, High) to handle concurrent requests to show or hide the progress indicator.
 *
 * The class employs the following logic:
 * - A [StateFlow] of [Status] is exposed, initially set to [Status.Hidden].
 * - Requests to update the status are made via [setStatus].
 * - These requests include a [Priority] to manage concurrency.
 *
 * Concurrency Management:
 * - When multiple clients request status updates, this class ensures the displayed status
 * corresponds to the request with the highest priority. For example:
 *
 *   Client 1: setStatus(Visible)
 *   Client 2: setStatus(Hidden)
 *
 *   If Client 1's request has a priority of `Medium` and Client 2's request has a priority of `High`,
 *   the final displayed status will be [Status.Hidden] because `High` is a higher priority than `Medium`.
 *
 *   Conversely, if both requests have the same priority level
 *   (e.g., both `Medium` or both `High`), the last received
 *   request will determine the final status. Therefore, the
 *   player might still display [Status.Visible] if that
 *   request was the most recent.
 *
 **/
@Singleton
@ContributesBinding(AppScope::class, boundType = MainCardProgressStatusProvider::class)
class MainCardProgressStatusProviderImpl @Inject constructor() : MainCardProgressStatusProvider {
    override val statusFlow: MutableStateFlow<Status> = MutableStateFlow(Status.Hidden)
    /**
     * Priority of the last accepted request. It starts at Medium, so any first request is
     * accepted.
     */
    private var priority: Priority = Priority.Medium

    override fun setStatus(status: Status, priority: Priority) {
        // A request is taken if its priority is not lower than the last accepted one, or if the
        // indicator is Hidden. After High Visible, a Medium Hidden is dropped. After High Hidden,
        // a Medium Visible is taken, because Hidden accepts any request.
        if (priority >= this.priority || statusFlow.value is Status.Hidden) {
            // Storing the new priority lets a later Medium request lower the bar again.
            this.priority = priority
            statusFlow.update { status }
        }
    }
}
