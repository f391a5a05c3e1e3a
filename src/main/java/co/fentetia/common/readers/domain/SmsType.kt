/*
 * Tells whether an SMS is an inbox message or a sent one.
 */
package co.fentetia.common.readers.domain

enum class SmsType {
    INBOX,
    SENT
}
