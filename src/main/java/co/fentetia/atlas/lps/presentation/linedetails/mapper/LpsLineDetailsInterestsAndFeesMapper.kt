package co.fentetia.atlas.lps.presentation.linedetails.mapper

/**
 * LpsLineDetailsInterestsAndFeesMapperImpl implements this interface, which itself declares no
 * members.
 */
interface LpsLineDetailsInterestsAndFeesMapper {
}
