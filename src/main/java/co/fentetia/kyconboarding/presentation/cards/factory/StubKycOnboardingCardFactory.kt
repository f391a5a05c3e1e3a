/*
 * Binds an implementation of KycOnboardingCardFactory in ActivityScope through Anvil that builds
 * no card at all.
 */
package co.fentetia.kyconboarding.presentation.cards.factory

import androidx.cardview.widget.CardView
import androidx.fragment.app.M

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyconboarding.domain.model.KycStatus

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class StubKycOnboardingCardFactory : KycOnboardingCardFactory {

    override fun createCard(
        fragmentManager: M,
        kycStatus: KycStatus,
    ): CardView {
        // error() throws IllegalStateException, so every createCard call fails whatever status or
        // fragment manager is passed.
        error("KycOnboardingCard Not supported")
    }
}
