package co.fentetia.atlas.lps.cards.dueinformation.mapper

/**
 * LpsDueInformationCardUiModelMapperImpl is bound to this type in ActivityScope graphs.
 */
interface LpsDueInformationCardUiModelMapper
