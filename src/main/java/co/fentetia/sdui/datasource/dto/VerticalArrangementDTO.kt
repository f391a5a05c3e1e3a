package co.fentetia.sdui.datasource.dto

sealed interface VerticalArrangementDTO {

    data object Bottom : VerticalArrangementDTO
    data object Center : VerticalArrangementDTO
    data object SpaceAround : VerticalArrangementDTO
    data object SpaceBetween : VerticalArrangementDTO
    data object SpaceEvenly : VerticalArrangementDTO
    data object Top : VerticalArrangementDTO
    data class SpacedBy(val amount: Int) : VerticalArrangementDTO
}
