/*
 * Declares an empty marker type with no members, used for injection.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

interface ConfirmUiModelMapper
