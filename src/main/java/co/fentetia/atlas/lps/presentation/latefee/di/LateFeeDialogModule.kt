package co.fentetia.atlas.lps.presentation.latefee.di

import dagger.Module

/**
 * Dagger module for the late fee dialog subcomponent.
 */
@Module
interface LateFeeDialogModule {

    /**
     * Empty, so this module adds no bindings of its own to the subcomponent.
     */
    companion object
}
