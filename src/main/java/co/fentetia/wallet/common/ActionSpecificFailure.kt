/*
 * Failure whose type is action-specific, so CommonFailureRxObserver hands it to the caller's
 * onFailure callback.
 */
package co.fentetia.wallet.common

import co.fentetia.wallet.common.data.network.ActionSpecificFailureType

class ActionSpecificFailure(
  type: ActionSpecificFailureType,
  reason: Throwable
) : Failure<Any, ActionSpecificFailureType>(type, reason)
