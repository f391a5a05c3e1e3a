/*
 * Creates direct-debit repayment intents on the server, reads intent details back from it, and
 * reads a locally stored intent. Creating takes two steps: first the product type is synced for
 * the current person, then a request body is posted under that product's name. Only a successful
 * create response leads to a local record being saved. The cached reader parses whatever JSON is
 * stored under the "dd_intent_data" key of the local data source's preferences.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSource
import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.directdebit.local.mapper.DirectDebitIntentLocalDataMapper
import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitRemoteDataSource
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitRemoteDataSourceImpl
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentRequestBody
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.preferences.SecuritySettings
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Two annotations bind the class as DirectDebitIntentRepo in both the activity-scope and
 * fragment-scope graphs, so code in either scope can inject it.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = DirectDebitIntentRepo::class
)
@ContributesBinding(
    scope = FragmentScope::class,
    boundType = DirectDebitIntentRepo::class
)
/**
 * The methods below cast securitySettings, remoteDataSource and localDataSource to their Impl
 * classes, so at runtime these must be those concrete types.
 */
class DirectDebitIntentRepoImpl @Inject constructor(
     val securitySettings: SecuritySettings,
     val remoteDataSource: DirectDebitRemoteDataSource,
    val localDataSource: DirectDebitLocalDataSource,
    mapper: DirectDebitIntentLocalDataMapper,
    val syncLpsProductUseCase: SyncLpsProductUseCase
) : DirectDebitIntentRepo {

    /**
     * isDdEnabled fills the interface's isFullRepayment slot and is stored under that name in the
     * cached record.
     */
    override suspend fun createDirectDebitIntent(
        loan: PayableLoan,
        repaymentAmount: Money,
        isDdEnabled: Boolean
    ): RequestResult<DirectDebitIntent> {
        // A sync error is wrapped as RequestResult.Error and no create request is sent; a sync
        // success supplies the product type for the payload.
        return when (val result = syncLpsProductUseCase.sync(securitySettings.personId)) {
            is SyncLpsProductUseCase.Result.Error -> RequestResult.Error(result.throwable)
            is SyncLpsProductUseCase.Result.Success -> {
                createDirectDebitIntentInternal(
                    loan, repaymentAmount, isDdEnabled, result.productType
                )
            }
        }
    }

    /**
     * When the stored source reference id is missing, orEmpty sends an empty string.
     */
    private suspend fun createDirectDebitIntentInternal(
        loan: PayableLoan,
        repaymentAmount: Money,
        isDdEnabled: Boolean,
        type: ProductType
    ): RequestResult<DirectDebitIntent> {
        // Both loanId and productItemId carry the loan application id.
        val payload = DirectDebitCreateIntentRequestBody(
            repaymentAmount = repaymentAmount.toMoneyAmountData(),
            userId = securitySettings.personId,
            loanId = loan.loanApplicationId,
            product = type.productName,
            sourceRefId = (securitySettings as SecuritySettingsImpl).preferences.getString("KEY_LOAN_REPAYMENT_SOURCE_REFERENCE_ID", null).orEmpty(),
            productItemId = loan.loanApplicationId,
        )
        // The product name is used twice: as the body's product field and as the first argument to
        // createIntent.
        val response = (remoteDataSource as DirectDebitRemoteDataSourceImpl).createIntent(type.productName, payload)
        // Cache the created intent locally; the remote result is returned as is
        if (response is RequestResult.Success) {
            val data = response.data
            // Only the id comes from the server response; the loan id, amount and full-repayment
            // flag are copied from this call's inputs.
            val directDebitIntent = DirectDebitIntentLocalData(
                intentId = data.id,
                loanApplicationId = loan.loanApplicationId,
                repaymentAmount = repaymentAmount.toMoneyAmountData(),
                isFullRepayment = isDdEnabled
            )
            (localDataSource as DirectDebitLocalDataSourceImpl).saveIntent(directDebitIntent)
        }
        // The response is returned whether or not it succeeded, and a failed create leaves any
        // earlier local record in place.
        return response
    }

    override suspend fun fetchDirectDebitIntent(intentId: Long): RequestResult<DirectDebitIntentDetails> {
        // Fetched details are passed straight through and never written to the local store.
        return (remoteDataSource as DirectDebitRemoteDataSourceImpl).getIntent(
            intentId
        )
    }

    // The cached intent is stored as JSON in the local data source's preferences
    override fun getCachedDirectDebitIntent(): DirectDebitIntentLocalData? {
        val json = (localDataSource as DirectDebitLocalDataSourceImpl).securePreferences
            .getString("dd_intent_data", null)
        // If nothing is stored under the key, the result is null.
        if (json != null) {
            // Each call builds a new Gson instance to parse the stored JSON into
            // DirectDebitIntentLocalData.
            return Gson().fromJson(json, DirectDebitIntentLocalData::class.java)
        }
        return null
    }
}
