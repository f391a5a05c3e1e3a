/*
 * Declares an empty interface in the billpay domain, so implementers have no members to provide.
 */
package co.fentetia.billpay.domain

interface WalletPaymentRepo
