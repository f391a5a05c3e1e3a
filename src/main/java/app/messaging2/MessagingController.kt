/*
 * Holds the messaging entry point along with the coroutine scope and event dispatcher it receives.
 * Its companion keeps a shared mutex, a nullable instance slot and an IO scope.
 */
package app.messaging2

import app.lorlavex.LorlaVex
import app.messaging.MessagingEntryPoint
import app.pageview.PageViewEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import zendesk.android.events.internal.a_2

/** Messaging の実装と、それを扱うスコープおよびイベントディスパッチャを保持するクラス。 */
internal class MessagingController(
    messaging: MessagingEntryPoint,
    scope: CoroutineScope,
    private val eventDispatcher: a_2,
    lorlaVex: LorlaVex,
    pageViewEvents: PageViewEvents
) {
    private val scope: CoroutineScope = scope

    internal val messaging: MessagingEntryPoint = messaging

    internal companion object {
        private val mutex: Mutex = Mutex()

        internal var instance: MessagingController? = null

        /**
         * SupervisorJob keeps one failing child coroutine from cancelling the others that share
         * this IO scope.
         */
        internal val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    }
}
