package lottieanimation

import com.airbnb.lottie.LottieListener
import continuation.CallContinuation

/**
 * Resumes [continuation] with the delivered result when [mode] is 0, otherwise with the delivered error.
 */
internal class LottieResultContinuation(
  private val continuation: CallContinuation<Any?>,
  private val mode: Int
) : LottieListener<Any?> {
  override fun onResult(result: Any?) {
    when (mode) {
      0 -> {
        if (continuation.isActive()) {
          continuation.resumeWith(Result.success(result))
        }
      }
      else -> {
        // In error mode the result is cast to Throwable, so any other type throws here, and a null
        // error throws at error!! when resuming.
        val error = result as Throwable?
        if (continuation.isActive()) {
          continuation.resumeWith(Result.failure(error!!))
        }
      }
    }
  }
}
