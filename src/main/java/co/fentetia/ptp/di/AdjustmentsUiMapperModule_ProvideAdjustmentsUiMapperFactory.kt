/*
 * Supplies the adjustments-to-details UI state mapper by choosing between two implementations with
 * a boolean configuration flag. Each get() builds the new-UI mapper, pulls the other mapper from
 * its injected factory, reads the flag from its provider, and lets the flag pick the instance to
 * return.
 */
package co.fentetia.ptp.di

import co.fentetia.ptp.config.di.CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsNewUiStateMapperImpl
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapper
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapperImpl
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapperImpl_Factory

import ns.Factory
import ns.Provider2

class AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory(
    module: AdjustmentsUiMapperModule,
    val detailsUiStateMapperFactory: AdjustmentsToDetailsUiStateMapperImpl_Factory, shouldShowAgnosticExperienceProvider: CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory,
) : Factory<AdjustmentsToDetailsUiStateMapper> {
    val shouldShowAgnosticExperienceProvider: Provider2<Boolean> = shouldShowAgnosticExperienceProvider

    override fun get(): AdjustmentsToDetailsUiStateMapper {
        // This starts as the new-UI mapper. It is built on every call, even when the flag then
        // replaces it.
        var `object`: AdjustmentsToDetailsUiStateMapper = AdjustmentsToDetailsNewUiStateMapperImpl()
        val detailsUiStateMapper: AdjustmentsToDetailsUiStateMapperImpl =
            detailsUiStateMapperFactory.get() as AdjustmentsToDetailsUiStateMapperImpl
        val shouldShowAgnosticExperience: Boolean =
            shouldShowAgnosticExperienceProvider.get() as Boolean
        // For example, a false flag returns the factory's AdjustmentsToDetailsUiStateMapperImpl,
        // and a true flag keeps the new-UI mapper.
        if (!shouldShowAgnosticExperience) {
            `object` = detailsUiStateMapper
        }
        return `object`
    }

    companion object
}
