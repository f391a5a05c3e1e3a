/*
 * NONE then three levels, so ordinals run from zero to three.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class InstallmentsTourExperience {
    NONE,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3
}
