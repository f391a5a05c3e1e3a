package co.fentetia.atlas.talakyc.presentation.overview

/**
 * Anvil binds KycOverviewUiStateMapperImpl to this type in ActivityScope.
 */
interface KycOverviewUiStateMapper
