/*
 * Declares the config provider contract, which has no members here.
 */
package co.fentetia.incode.domain

interface IncodeKycConfigProvider {

}
