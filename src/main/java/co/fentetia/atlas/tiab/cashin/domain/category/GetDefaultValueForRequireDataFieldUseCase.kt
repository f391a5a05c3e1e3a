/*
 * An interface with no members, used as the bound type for
 * GetDefaultValueForRequireDataFieldUseCaseImpl.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

interface GetDefaultValueForRequireDataFieldUseCase
