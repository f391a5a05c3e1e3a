/*
 * Declares an empty Dagger module that the card's subcomponent installs.
 */
package co.fentetia.atlas.home.sdui.components.personalizedoffercard

import dagger.Module

@Module
interface PersonalizedOfferCardModule
