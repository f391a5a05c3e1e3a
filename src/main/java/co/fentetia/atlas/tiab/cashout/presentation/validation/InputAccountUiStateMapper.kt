/*
 * Declares no members; the mapper implementation is bound to it for injection.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation

public interface InputAccountUiStateMapper
