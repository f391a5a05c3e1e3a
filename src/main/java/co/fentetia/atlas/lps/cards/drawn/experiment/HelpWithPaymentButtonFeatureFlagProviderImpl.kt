/*
 * Empty class that Anvil contributes as the HelpWithPaymentButtonFeatureFlagProvider binding in
 * ActivityScope; it adds no members of its own.
 */
package co.fentetia.atlas.lps.cards.drawn.experiment

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = HelpWithPaymentButtonFeatureFlagProvider::class,
)
public class HelpWithPaymentButtonFeatureFlagProviderImpl :
    HelpWithPaymentButtonFeatureFlagProvider
