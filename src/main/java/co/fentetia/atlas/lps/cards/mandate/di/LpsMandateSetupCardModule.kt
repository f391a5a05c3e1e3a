/*
 * Empty Dagger module listed in the Mandate Setup card component; it adds no bindings.
 */
package co.fentetia.atlas.lps.cards.mandate.di

import dagger.Module

@Module
interface LpsMandateSetupCardModule {
}
