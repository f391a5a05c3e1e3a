/*
 * Empty Dagger module that the selfie card component includes; it binds nothing.
 */
package co.fentetia.atlas.lps.cards.selfie.di

import dagger.Module

@Module
interface LpsSelfieVerificationCardModule
