/*
 * An interface with no members, serving as the type that GetQrFeesUseCaseImpl is bound to.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

interface GetQrFeesUseCase
