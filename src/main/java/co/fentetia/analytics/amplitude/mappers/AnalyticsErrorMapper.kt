/*
 * Turns a possibly null throwable into an AnalyticsErrorInfo. The instance method returns the
 * shared unknown placeholder for null and otherwise delegates to the companion function, which
 * reads the class name and message straight from the throwable.
 */
package co.fentetia.analytics.amplitude.mappers

import co.fentetia.common.core.domain.exceptions.FraudUserException

class AnalyticsErrorMapper {
    /** The analytics' injected mapper; a missing throwable maps to [unknownErrorInfo]. */
    fun fromThrowable(error: Throwable?): AnalyticsErrorInfo =
        if (error == null) unknownErrorInfo else Companion.fromThrowable(error)

    companion object {
        val unknownErrorInfo = AnalyticsErrorInfo(
            name = "UnknownError",
            message = null,
            isFraudUser = false,
        )

        // The fraud flag uses an is check, so subclasses of FraudUserException also count. The
        // message stays null when the throwable has none.
        fun fromThrowable(error: Throwable): AnalyticsErrorInfo {
            return AnalyticsErrorInfo(
                name = error.javaClass.simpleName,
                message = error.message,
                isFraudUser = error is FraudUserException,
            )
        }
    }
}
