/*
 * Declares an empty interface with no members, so implementers need to provide no methods.
 */
package co.fentetia.billpay.data.network.mappers

interface WalletPaymentResultModelMapper
