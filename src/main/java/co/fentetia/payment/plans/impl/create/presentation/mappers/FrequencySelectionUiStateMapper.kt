package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Bound to FrequencySelectionUiStateMapperImpl in ActivityScope. It declares no members.
 */
interface FrequencySelectionUiStateMapper {
}
