/*
 * Empty interface named as a module by InAppPaymentInstructionComponent; it declares no members.
 */
package co.fentetia.cashin.dagger.component

interface InAppPaymentInstructionsModule
