/*
 * Sealed root that both ActionSpecificFailureType and CommonFailureType extend.
 */
package co.fentetia.wallet.common.data.network

sealed class FailureType
