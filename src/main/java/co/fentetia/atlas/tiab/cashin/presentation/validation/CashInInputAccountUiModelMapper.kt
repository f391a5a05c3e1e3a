/*
 * Marker interface with no members, bound to its implementation through dependency injection.
 */
package co.fentetia.atlas.tiab.cashin.presentation.validation

interface CashInInputAccountUiModelMapper
