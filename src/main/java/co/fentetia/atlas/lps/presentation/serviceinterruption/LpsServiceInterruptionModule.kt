/*
 * Declares an empty Dagger module that the service interruption subcomponent lists, adding no
 * bindings.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import dagger.Module

@Module
interface LpsServiceInterruptionModule
