/*
 * Dagger module listed by the doc-signing card subcomponent; it declares no bindings.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.di

import dagger.Module

@Module
interface LpsDocSigningCardModule
