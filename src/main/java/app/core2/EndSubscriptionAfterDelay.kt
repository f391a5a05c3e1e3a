/*
 * Passes the parent's e call a lambda giving the ending message, then ends the parent's
 * subscription.
 */
package app.core2

import yg.e_2.e

class EndSubscriptionAfterDelay(private val parent: ConnectionManager) {
  suspend fun run() {
    parent.e {
      endingSubscriptionMessage()
    }
    parent.endSubscription()
  }

  companion object {
    @JvmStatic
    fun endingSubscriptionMessage(): String {
      return "Ending subscription after delay"
    }
  }
}
