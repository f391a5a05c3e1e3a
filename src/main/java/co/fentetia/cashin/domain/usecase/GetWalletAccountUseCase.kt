/*
 * Marker type with no members, bound to GetWalletAccountUseCaseImpl.
 */
package co.fentetia.cashin.domain.usecase

interface GetWalletAccountUseCase
