package co.fentetia.atlas.tiab.cashin.api.domain.experiment

/**
 * Whether the third iteration of the cash-in UX is on.
 */
interface IsCiUxThreeIterationEnabledUseCase {
    fun isEnabled(): Boolean
}
