/*
 * Declares an interface with no members; RecoveriesNetworkDataSource is bound to it.
 */
package co.fentetia.recoveries.data

interface RecoveriesRepo
