package co.fentetia.atlas.lps.presentation.config

/**
 * Which market's decline dialog the declined application shows.
 */
enum class DeclineDialogUiConfig {
    MEXICO,
    MEXICO_LATAM,
    MEXICO_LATAM_ALT,
    MEXICO_WITH_BUTTON,
    KENYA,
    PHILIPPINES,
    TIAB,
    VIETNAM,
}
