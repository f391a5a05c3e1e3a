package co.fentetia.common.utils.coroutines

import java.util.concurrent.CancellationException

suspend inline fun <R> runSuspendCatching(block: suspend () -> R): Result<R> = try {
  Result.success(block())
} catch (cancellationException: CancellationException) {
  throw cancellationException
} catch (throwable: Throwable) {
  Result.failure(throwable)
}

/**
 * Runs [catchBlock] and wraps the outcome in an [ActionResult]; cancellation is rethrown.
 *
 * @param reloadAction A lambda which will excute on when needed.
 * @param catchBlock A suspend lambda  operation to perform.
 */
suspend fun runActionCatching(
  reloadAction: (suspend () -> Unit)? = null,
  catchBlock: suspend () -> Unit,
): ActionResult = try {
  catchBlock()
  ActionResult.Success
} catch (cancellationException: CancellationException) {
  throw cancellationException
} catch (throwable: Throwable) {
  ActionResult.Error(throwable, reloadAction ?: catchBlock)
}
