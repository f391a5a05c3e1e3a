/*
 * Declares an interface with no members that the offer variant selection mapper is bound to.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

interface OfferVariantSelectionUiStateMapper
