/*
 * An empty Dagger module with no bindings, listed by the line-details card component.
 */
package co.fentetia.atlas.lps.cards.linedetails

import dagger.Module

@Module
interface LpsLineDetailsCardModule {
}
