/*
 * Dagger module for the application card subcomponent, with no bindings declared yet.
 */
package co.fentetia.atlas.lps.cards.application

import dagger.Module

@Module
interface LpsApplicationCardModule {
  companion object
}
