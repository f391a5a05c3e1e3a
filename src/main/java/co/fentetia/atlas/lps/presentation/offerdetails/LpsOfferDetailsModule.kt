/*
 * Dagger module for the screen, with no bindings declared in the interface or its empty companion.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import dagger.Module

@Module
interface LpsOfferDetailsModule {

    companion object
}
