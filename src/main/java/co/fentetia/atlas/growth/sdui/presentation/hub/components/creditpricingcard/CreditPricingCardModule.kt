/*
 * Empty module interface listed among the card subcomponent's modules; it adds no bindings.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

interface CreditPricingCardModule
