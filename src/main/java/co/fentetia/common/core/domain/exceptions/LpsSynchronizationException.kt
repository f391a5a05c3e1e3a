/*
 * Carries the failing user's id, whether an upgrade is required and an optional error type, along
 * with a message and cause.
 */
package co.fentetia.common.core.domain.exceptions

/**
 * Domain-specific exception for when the LPS application synchronization fails.
 */
class LpsSynchronizationException(
    val userId: Long,
    val isUpgradeRequired: Boolean,
    val errorType: String? = null,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * Omits userId; a missing cause prints as "null: null", and otherwise as its simple class name
     * and message.
     */
    override fun toString() =
        "${LpsSynchronizationException::class.simpleName}(errorType=$errorType, isUpgradeRequired=$isUpgradeRequired, message=$message, cause=${cause?.javaClass?.simpleName}: ${cause?.message})"
}
