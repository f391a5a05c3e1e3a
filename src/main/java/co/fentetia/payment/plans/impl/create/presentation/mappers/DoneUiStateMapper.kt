package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Bound to DoneUiStateMapperImpl in ActivityScope. It declares no members.
 */
interface DoneUiStateMapper {
}
