/*
 * Declares an empty mapper contract, implemented by FrequencyOptionSelectedUiStateMapperImpl.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

interface FrequencyOptionSelectedUiStateMapper {

}
