/*
 * Declares the wrapper contract, which has no members here.
 */
package co.fentetia.incode.presentation.overview

interface IncodeKycWrapper {

}
