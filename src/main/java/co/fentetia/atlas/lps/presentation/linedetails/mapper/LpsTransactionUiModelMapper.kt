package co.fentetia.atlas.lps.presentation.linedetails.mapper

/**
 * LpsTransactionUiModelMapperImpl is bound to this interface in the activity scope. The interface
 * declares no members.
 */
interface LpsTransactionUiModelMapper {
}
