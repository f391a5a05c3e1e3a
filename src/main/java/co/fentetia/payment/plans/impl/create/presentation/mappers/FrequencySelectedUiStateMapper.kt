/*
 * Declares an empty mapper contract, implemented by FrequencySelectedUiStateMapperImpl.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

interface FrequencySelectedUiStateMapper {}
