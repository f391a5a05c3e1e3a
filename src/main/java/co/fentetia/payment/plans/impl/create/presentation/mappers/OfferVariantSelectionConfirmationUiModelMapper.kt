/*
 * Declares an interface with no members that the offer variant confirmation mapper is bound to.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

interface OfferVariantSelectionConfirmationUiModelMapper
