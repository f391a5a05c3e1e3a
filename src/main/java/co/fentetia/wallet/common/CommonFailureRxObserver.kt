/*
 * Turns the (result, error) pair delivered to an Rx BiConsumer into callbacks. Successes go to
 * onSuccess and action-specific failures go to onFailure. Common failures and bare errors are
 * handled here through ErrorNavigator. invoke builds the consumer that is passed in as the
 * subscriber, and every Failure is logged before it is routed.
 */
package co.fentetia.wallet.common

import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.CommonFailureType
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.functions.BiConsumer
import javax.inject.Inject

class CommonFailureRxObserver @Inject constructor(private val errorNavigator: ErrorNavigator) {

  operator fun <T> invoke(
    onSuccess: (Success<T>) -> Unit,
    onFailure: (ActionSpecificFailure) -> Unit
  ): BiConsumer<Result<T, FailureType>, Throwable> =
    CommonFailureRxBiConsumer(errorNavigator, onSuccess, onFailure)

  inner class CommonFailureRxBiConsumer<T>(
    private val errorNavigator: ErrorNavigator,
    private val onSuccess: (Success<T>) -> Unit,
    private val onFailure: (ActionSpecificFailure) -> Unit
  ) :
    BiConsumer<Result<T, FailureType>, Throwable> {

    // When result is non-null, throwable is ignored. When both are null, no callback runs.
    override fun accept(result: Result<T, FailureType>?, throwable: Throwable?) {
      when (result) {
        is Failure<T, FailureType> -> handleFailure(result)
        is Success<T> -> onSuccess(result)
        else -> {
          // Only a missing result together with an error counts as unexpected
          if (result == null && throwable != null) {
            onUnexpectedError(throwable)
          }
        }
      }
    }

    // The failure is logged before dispatch. Its type decides which path it takes, and a type that
    // is neither common nor action-specific reaches no callback.
    private fun handleFailure(failure: Failure<T, FailureType>) {
      Logger.e(this, failure.reason)
      when (val failureType = failure.type) {
        is CommonFailureType -> handleCommonFailure(CommonFailure(failureType, failure.reason))
        is ActionSpecificFailureType -> onFailure(ActionSpecificFailure(failureType, failure.reason))
      }
    }

    // InvalidSession logs the user out rather than showing an error. NoInternetConnection
    // navigates with a new throwable instead of the failure's own reason.
    private fun handleCommonFailure(failure: CommonFailure) {
      when (val failureType = failure.type) {
        is CommonFailureType.InvalidSession -> errorNavigator.performLogout()
        is CommonFailureType.NetworkError -> errorNavigator.navigateTo(failure.reason)
        is CommonFailureType.NoInternetConnection -> errorNavigator.navigateTo(Throwable("No Internet Connection"))
      }
    }

    // Reached only when the stream delivered an error and no result. The error is logged as an
    // exception, then passed to the navigator.
    private fun onUnexpectedError(throwable: Throwable) {
      Logger.logException(this, throwable, null)
      errorNavigator.navigateToInternalProception(throwable)
    }
  }
}
