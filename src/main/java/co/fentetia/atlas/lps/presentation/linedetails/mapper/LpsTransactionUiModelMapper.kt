package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsTransactionUiModel

/**
 * LpsTransactionUiModelMapperImpl is bound to this interface in the activity scope. It turns the
 * line's transactions into the rows of the activity list.
 */
interface LpsTransactionUiModelMapper {
    fun map(transactions: List<Transaction>, productType: ProductType): List<LpsTransactionUiModel>
}
