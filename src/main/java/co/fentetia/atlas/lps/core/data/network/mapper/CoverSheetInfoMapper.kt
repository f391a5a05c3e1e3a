package co.fentetia.atlas.lps.core.data.network.mapper

/**
 * Declares no members, so toCoverSheetInfo is reachable only through CoverSheetInfoMapperImpl.
 */
interface CoverSheetInfoMapper
