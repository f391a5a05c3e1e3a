/*
 * Declares a factory that builds a CardView from a KycStatus and a fragmentManager argument.
 */
package co.fentetia.kyconboarding.presentation.cards.factory

import androidx.cardview.widget.CardView
import androidx.fragment.app.M

import co.fentetia.kyconboarding.domain.model.KycStatus

interface KycOnboardingCardFactory {

    fun createCard(
        fragmentManager: M,
        kycStatus: KycStatus,
    ): CardView
}
