/*
 * Declares a public interface with no members; DeclineDialogUiStateProviderImpl implements it.
 */
package co.fentetia.atlas.lps.presentation.declined

interface DeclineDialogUiStateProvider
