/*
 * Turns a product sync result into its product type, converting the error case into a thrown
 * exception.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase

fun SyncLpsProductUseCase.Result.getProductTypeOrThrow(): ProductType {
    // The when is used as an expression without an else, so Success and Error must be the only
    // Result cases. The error's throwable is thrown as it is, not wrapped.
    return when (this) {
        is SyncLpsProductUseCase.Result.Success -> this.productType
        is SyncLpsProductUseCase.Result.Error -> throw this.throwable
    }
}
