package co.fentetia.atlas.lps.cards.rejected.v2

/**
 * Has no members; LpsRejectedCardUiModelMapperImpl is bound to this type.
 */
interface LpsRejectedV2CardUiModelMapper
