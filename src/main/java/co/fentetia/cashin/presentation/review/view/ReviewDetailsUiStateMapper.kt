/*
 * Interface with no members; ReviewDetailsViewModelImpl casts it to ReviewDetailsUiStateMapperImpl
 * to reach that class's fields.
 */
package co.fentetia.cashin.presentation.review.view

interface ReviewDetailsUiStateMapper
