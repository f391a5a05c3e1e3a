/*
 * Marker interface that ClaimOfferUseCaseImpl is bound to; it declares no operations.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

interface ClaimOfferUseCase
