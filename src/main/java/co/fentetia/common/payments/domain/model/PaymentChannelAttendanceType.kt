/*
 * Lists whether a channel is used digitally or in person.
 */
package co.fentetia.common.payments.domain.model

enum class PaymentChannelAttendanceType {
    DIGITAL,
    IN_PERSON
}
