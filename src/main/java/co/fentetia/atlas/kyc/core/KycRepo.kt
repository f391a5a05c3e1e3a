/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package co.fentetia.atlas.kyc.core

interface KycRepo {
}
