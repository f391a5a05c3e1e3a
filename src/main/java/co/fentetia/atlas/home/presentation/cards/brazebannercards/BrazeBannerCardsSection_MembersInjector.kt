/*
 * Declares an abstract members injector for BrazeBannerCardsSection, with an empty companion
 * object.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards

import dagger.MembersInjector

abstract class BrazeBannerCardsSection_MembersInjector : MembersInjector<BrazeBannerCardsSection> {
    companion object
}
