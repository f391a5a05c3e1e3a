package co.fentetia.sdui.datasource.dto

/**
 * Defines horizontal alignment.
 */
enum class HorizontalAlignmentDTO {
    /**
     * Declaration order sets the ordinals, so reordering changes any ordinal-based comparison or
     * storage.
     */
    END,
    START,
    CENTER,
}
