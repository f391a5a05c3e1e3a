/*
 * Dagger module with no bindings, listed among InterruptionComponent's modules.
 */
package co.fentetia.atlas.interruption.presentation.dagger

import dagger.Module

@Module
interface InterruptionViewModelModule
