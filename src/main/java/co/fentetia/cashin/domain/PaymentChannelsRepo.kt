package co.fentetia.cashin.domain

/**
 * Declares no members, so nothing can be called through this type.
 */
interface PaymentChannelsRepo {}
