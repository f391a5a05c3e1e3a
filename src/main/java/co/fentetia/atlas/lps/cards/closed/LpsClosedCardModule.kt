/*
 * Declares an empty Dagger module that LpsClosedCardComponent lists among its modules.
 */
package co.fentetia.atlas.lps.cards.closed

import dagger.Module

@Module
interface LpsClosedCardModule {
  companion object
}
