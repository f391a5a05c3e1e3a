/*
 * Declares the mapper type that the default-selection implementation is bound to.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

public interface DefaultSelectionUiMapper
