/*
 * Dagger module included in the card subcomponent; it declares no bindings.
 */
package co.fentetia.atlas.lps.cards.preapproved

import dagger.Module

@Module
interface LpsPreapprovedCardModule {
    companion object
}
