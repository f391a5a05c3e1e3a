/*
 * Marker interface with no members; DefaultClabeNetworkDataSource implements it.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

interface ClabeNetworkDataSource
