package co.fentetia.atlas.lps.presentation.linedetails.mapper

/**
 * LpsLineDetailsSavingInformationMapperImpl implements this interface and also builds the late fee
 * row.
 */
interface LpsLineDetailsSavingInformationMapper {
}
