/*
 * Empty Dagger module listed by LpsRejectedCardComponent; it declares no bindings.
 */
package co.fentetia.atlas.lps.cards.rejected

import dagger.Module

@Module
interface LpsRejectedCardModule
