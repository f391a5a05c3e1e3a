/*
 * Declares the type that InitiateOtcDisbursementUseCaseImpl is bound to in ActivityScope.
 */
package co.fentetia.atlas.cashout.options.domain

interface InitiateOtcDisbursementUseCase {
}
