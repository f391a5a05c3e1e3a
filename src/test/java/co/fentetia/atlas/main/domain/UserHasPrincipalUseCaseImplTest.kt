package co.fentetia.atlas.main.domain

import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.preferences.PersonIdStorage
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The main screen asks whether the user owes a principal: for an LPS line the payoff amount must
 * be above one major unit, and every failure on the way counts as no principal.
 */
class UserHasPrincipalUseCaseImplTest {

    private val requestedAccounts = mutableListOf<Long>()

    private fun useCase(
        productType: Single<ProductType>,
        account: RequestResult<LpsAccount> = RequestResult.Success(account(1.5)),
    ) = UserHasPrincipalUseCaseImpl(
        interactor = object : LoanFlowInteractor {
            override fun createLoan() = throw UnsupportedOperationException()
            override fun getCurrentLoan() = Observable.error<co.fentetia.atlas.loans.core.loans.domain.model.Loan>(IllegalStateException("no loan"))
            override fun getCurrentLoanWithExtraInformation() = throw UnsupportedOperationException()
        },
        personIdStorage = object : PersonIdStorage {
            override val personId: Long = 42L
        },
        lpsGetAccountUseCase = object : LpsGetAccountUseCase {
            override suspend fun invoke(
                accountId: Long,
                nullableProductType: ProductType?,
                updateUserInfo: Boolean,
                shouldSyncAccount: Boolean,
            ): RequestResult<LpsAccount> {
                requestedAccounts += accountId
                return account
            }
        },
        syncLpsProductUseCase = object : SyncLpsProductUseCase {
            override suspend fun sync(userId: Long) = throw UnsupportedOperationException()
            override fun syncRx(dispatcher: CoroutineDispatcher, userId: Long): Single<ProductType> {
                assertEquals(42L, userId)
                return productType
            }
        },
        dispatcher = Dispatchers.Unconfined,
    )

    @Test
    fun `an LPS line owes a principal only above one major unit, read for the stored person`() {
        assertEquals(true, useCase(Single.just(ProductType.ONE_DRAW)).execute().blockingGet())
        assertEquals(listOf(42L), requestedAccounts)
        assertEquals(
            false,
            useCase(Single.just(ProductType.ONE_DRAW), RequestResult.Success(account(0.8))).execute().blockingGet(),
        )
    }

    @Test
    fun `a failed sync, a failed account read or a failed loan read count as no principal`() {
        assertEquals(false, useCase(Single.error(IllegalStateException("sync"))).execute().blockingGet())
        assertEquals(
            false,
            useCase(Single.just(ProductType.ONE_DRAW), RequestResult.Error(IllegalStateException("account")))
                .execute().blockingGet(),
        )
        assertEquals(false, useCase(Single.just(ProductType.LOAN)).execute().blockingGet())
    }

    private fun account(payoff: Double): LpsAccount {
        val zero = Money.fromMajorUnit(0.0, CURRENCY_MX)
        return LpsAccount(
            accountId = 1L,
            productType = ProductType.ONE_DRAW,
            userId = 42L,
            interestRate = 0.0,
            interestTaxRate = 0.0,
            processingFeeTaxRate = 0.0,
            accountStatus = AccountStatus.Unknown,
            creditLimit = zero,
            availableAmount = zero,
            principalBalance = zero,
            minimumDrawAmount = zero,
            payoffAmount = Money.fromMajorUnit(payoff, CURRENCY_MX),
            maxPayoffAmount = zero,
            interestBalance = zero,
            taxBalance = zero,
            feeBalance = zero,
            lastInterestAccrualDate = null,
        )
    }
}
