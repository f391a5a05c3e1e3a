package co.fentetia.common.payments.domain.model

// Largest minimum payable amount among the channels, or 0.0 when there are none
val List<PaymentChannel>.minimalPayableAmount: Double
    get() = maxOfOrNull { it.minimumPayableAmount } ?: 0.0

/**
 * True only for a list of exactly one channel that is available.
 */
val List<PaymentChannel>.hasSingleAvailableChannel get() = size == 1 && all { it.isAvailableForUser }

/**
 * Throws NoSuchElementException when no channel is available for the user.
 */
val List<PaymentChannel>.firstAvailableChannel get() = this.first { it.isAvailableForUser }

val List<PaymentChannel>.paymentAmountRequiredForAnyOption: Boolean
    get() {
        return if (isEmpty()) false else any { it.amountInputRequired }
    }

/** A list of channels under the name that the older payment amount screen reads its extra as. */
typealias PaymentChannels = List<PaymentChannel>
