package app.exceptions

import java.util.concurrent.CancellationException
import app.lambdas.LambdaAdapter

object CancellationUtils {
    @JvmField
    val firstLambda = LambdaAdapter(6)

    @JvmField
    val secondLambda = LambdaAdapter(6)

    @JvmField
    val thirdLambda = LambdaAdapter(6)

    @JvmField
    val fourthLambda = LambdaAdapter(6)

    @JvmField
    val fifthLambda = LambdaAdapter(6)

    /**
     * Follows the causes of nested [CancellationException]s to the first cause that is not one.
     * Returns [cause] itself when the chain ends without such a cause or refers back to itself.
     */
    @JvmStatic
    fun unwrapCancellation(cause: Throwable): Throwable {
        var t: Throwable? = cause
        while (t is CancellationException) {
            val c = t as CancellationException?
            val next = c!!.cause
            // A cancellation that is its own cause would loop forever, so the original argument is
            // returned instead.
            if (c == next) {
                return cause
            }
            t = next
        }
        // t is null when the last cancellation in the chain has no cause.
        return t ?: cause
    }
}
