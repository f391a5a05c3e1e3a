/*
 * Declares an internal interface with no members to implement.
 */
package co.fentetia.recoveries.data

internal interface RecoveriesOptionsRepository {
}
