/*
 * Declares an empty Dagger module, listed by the subcomponent among its modules.
 */
package co.fentetia.atlas.lps.cards.dueinformation.di

import dagger.Module

@Module
interface LpsDueInformationCardModule
