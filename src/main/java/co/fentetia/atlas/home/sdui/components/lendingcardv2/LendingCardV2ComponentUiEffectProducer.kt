/*
 * Declares the empty type under which the lending card effect producer is bound for injection.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

internal interface LendingCardV2ComponentUiEffectProducer
