/*
 * Creates a direct debit intent in two steps. It first syncs the product type for the current
 * person, then posts the intent remotely and on success records it in the local store.
 * createDirectDebitIntent runs the sync and hands the resulting ProductType to
 * createDirectDebitIntentInternal. SecuritySettings supplies the person id for both steps and the
 * payment source reference for the request. Whatever the remote source returns is passed back
 * unchanged, and only a success writes locally.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSource
import co.fentetia.atlas.loans.repayment.directdebit.local.mapper.DirectDebitIntentLocalDataMapper
import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitRemoteDataSource
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentRequestBody
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * The same class serves as the DirectDebitIntentRepository binding in both activity and fragment
 * scopes.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = DirectDebitIntentRepository::class)
@ContributesBinding(scope = FragmentScope::class, boundType = DirectDebitIntentRepository::class)
class DirectDebitIntentRepositoryImpl @Inject constructor(
    val securitySettings: SecuritySettings,
    val remoteDataSource: DirectDebitRemoteDataSource,
    val localDataSource: DirectDebitLocalDataSource,
    // Injected but not used; the local data is built below
    mapper: DirectDebitIntentLocalDataMapper,
    val syncLpsProductUseCase: SyncLpsProductUseCase
) : DirectDebitIntentRepository {
    override suspend fun createDirectDebitIntent(loan: PayableLoan,
        money: Money,
        enabled: Boolean): RequestResult<DirectDebitIntent> {
        // The sync always runs first. If it returns Error, that exception is wrapped in
        // RequestResult.Error, and no remote request or local write happens.
        return when (val syncResult = syncLpsProductUseCase.sync(securitySettings.personId)) {
            is SyncLpsProductUseCase.Result.Success -> {
                // The synced product type is the only source of the product name used in the
                // request.
                createDirectDebitIntentInternal(loan, money, enabled, syncResult.data)
            }
            is SyncLpsProductUseCase.Result.Error -> RequestResult.Error(syncResult.e)
        }
    }

    /**
     * Being public, this can be called with a known product type, which skips the sync done by
     * createDirectDebitIntent.
     */
    suspend fun createDirectDebitIntentInternal(
                                                        loan: PayableLoan,
                                                        money: Money,
                                                        enabled: Boolean,
                                                        productType: ProductType): RequestResult<DirectDebitIntent> {
        // Both loanApplicationId and id are filled from the loan's application id. The amount uses
        // the same toMoneyAmountData conversion that is later stored as approvedAmount.
        val create = DirectDebitCreateIntentRequestBody(
                        loanApplicationId = loan.loanApplicationId,
                        personId = securitySettings.personId,
                        productType = productType.productName,
                        paymentSource = securitySettings.loanIntentSourceReferenceId,
                        amount = money.toMoneyAmountData(),
                        id = loan.loanApplicationId
                    )

        // The product name is sent twice, as the lps argument and inside the body.
        val directDebitCreateIntentRequestResult = remoteDataSource.createDirectDebitIntent(
                    lps = productType.productName,
                    create = create
                )

        // Only Success leads to a local write. Any other result is returned as it came.
        return when(directDebitCreateIntentRequestResult) {
            is RequestResult.Success -> {
                val directDebitIntent = directDebitCreateIntentRequestResult.data
                // The local record takes its id from the intent returned by the server and its
                // enabled flag from the caller. This write finishes before the result is returned.
                localDataSource.upsertSync(DirectDebitIntentLocalData(
                    id = directDebitIntent.id,
                    loanApplicationId = loan.loanApplicationId,
                    approvedAmount = money.toMoneyAmountData(),
                    isEnabled = enabled
                ))
                // The same success object from the remote source is returned, not a rebuilt one.
                directDebitCreateIntentRequestResult
            }
            else -> directDebitCreateIntentRequestResult
        }
    }
}
