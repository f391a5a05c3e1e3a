/*
 * Interface with no members, used as the binding type for its Impl.
 */
package co.fentetia.atlas.lps.cards.drawn.experiment

public interface HelpWithPaymentButtonFeatureFlagProvider
