/*
 * Turns a ProductTourType into its ProductTourData by choosing a branch by subtype. Only the
 * installments branch does any work, by handing off to GetLPSProductTourDataUseCase. The other
 * types are wrapped straight in RequestResult.Success. execute is not declared on
 * GetProductTourDataUseCase, so a caller must hold the implementation type to reach it.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.producttour.domain.model.ProductTourData
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * This use case returns product tour related data based on the given product tour type.
 */
@ContributesBinding(boundType = GetProductTourDataUseCase::class, scope = ActivityScope::class)
class GetProductTourDataUseCaseImpl @Inject constructor(
    private val lpsProductTourDataUseCase: GetLPSProductTourDataUseCase,
) : GetProductTourDataUseCase {

    /**
     * The when is used as an expression with no else branch, so it must cover every
     * ProductTourType case, and any new subtype needs a branch here.
     */
    suspend fun execute(type: ProductTourType) : RequestResult<ProductTourData> = when(type) {
        is ProductTourType.CashBack -> {
            RequestResult.Success(ProductTourData.CashBackProductTourData(type.treatmentType))
        }

        is ProductTourType.Installments -> {
            // Destructuring binds by componentN order, so it relies on Installments declaring
            // experience, creditLimit, accountId and availableAmount in this order.
            val (experience, creditLimit, accountId, availableAmount) = type
            lpsProductTourDataUseCase.execute(experience, creditLimit, accountId, availableAmount)
        }

        ProductTourType.WalletTour -> {
            RequestResult.Success(ProductTourData.WalletTourProductTourData)
        }

        ProductTourType.GrowthHub -> {
            RequestResult.Success(ProductTourData.GrowthHubProductTourData)
        }
    }
}
