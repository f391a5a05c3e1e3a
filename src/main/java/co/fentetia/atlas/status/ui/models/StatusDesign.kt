package co.fentetia.atlas.status.ui.models

/**
 * Indicates the version of the Status screen to render.
 */
enum class StatusDesign {
    /**
     * Adding a value here forces every exhaustive `when` over this enum to handle it.
     */
    DESIGN_A,
    DESIGN_B,
}
