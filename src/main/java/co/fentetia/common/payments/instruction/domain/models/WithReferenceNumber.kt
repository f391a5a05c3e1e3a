/*
 * Base contract: a payment exposes a non-null reference number string.
 */
package co.fentetia.common.payments.instruction.domain.models

interface WithReferenceNumber {
    val referenceNumber: String
}
