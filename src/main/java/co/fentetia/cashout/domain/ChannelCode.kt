/*
 * Declares five constants with no properties or methods, the last being UNKNOWN.
 */
package co.fentetia.cashout.domain

enum class ChannelCode {

    SMS,

    EMAIL,

    CALL,

    WHATSAPP,

    UNKNOWN
}
