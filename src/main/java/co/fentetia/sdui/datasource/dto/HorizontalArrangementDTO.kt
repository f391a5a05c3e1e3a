package co.fentetia.sdui.datasource.dto

/**
 * Defines how components are arranged horizontally.
 */
sealed interface HorizontalArrangementDTO {
    data object Start : HorizontalArrangementDTO
    data object Center : HorizontalArrangementDTO
    data object End : HorizontalArrangementDTO
    /**
     * The only variant carrying a value; as a data class, two instances with equal amount are
     * equal.
     */
    data class SpacedBy(val amount: Int) : HorizontalArrangementDTO
    data object SpaceBetween : HorizontalArrangementDTO
    data object SpaceAround : HorizontalArrangementDTO
    data object SpaceEvenly : HorizontalArrangementDTO
}
