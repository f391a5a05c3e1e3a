package co.fentetia.atlas.lps.presentation.latefee.mapper

/**
 * Type that LateFeeUiStateMapperImpl is bound to in ActivityScope. It declares no members.
 */
interface LateFeeUiStateMapper
