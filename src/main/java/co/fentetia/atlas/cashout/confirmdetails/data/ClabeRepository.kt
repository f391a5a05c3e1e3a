/*
 * Declares the ClabeRepository interface, which has no members to implement.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

interface ClabeRepository {
}
