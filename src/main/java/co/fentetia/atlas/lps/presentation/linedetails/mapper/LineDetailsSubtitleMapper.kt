package co.fentetia.atlas.lps.presentation.linedetails.mapper

/**
 * Marker type that the subtitle mapper is bound to for injection.
 */
interface LineDetailsSubtitleMapper
