/*
 * Failure whose type is common, so CommonFailureRxObserver handles it itself through
 * ErrorNavigator.
 */
package co.fentetia.wallet.common

import co.fentetia.wallet.common.data.network.CommonFailureType

class CommonFailure(
  type: CommonFailureType,
  reason: Throwable
) : Failure<Any, CommonFailureType>(type, reason)
