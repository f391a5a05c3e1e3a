package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Bound to EditDateUiStateMapperImpl in ActivityScope. It declares no members.
 */
interface EditDateUiStateMapper {
}
