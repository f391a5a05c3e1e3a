/*
 * Declares an interface with no members; RecoveriesOptionsRepoImpl is bound to it.
 */
package co.fentetia.recoveries.data

interface RecoveriesOptionsRepo
