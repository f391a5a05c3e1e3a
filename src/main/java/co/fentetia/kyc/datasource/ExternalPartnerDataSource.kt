/*
 * Declares an empty interface with no members, so implementers must provide nothing.
 */
package co.fentetia.kyc.datasource

interface ExternalPartnerDataSource
