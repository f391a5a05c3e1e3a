/*
 * Declares the suspend operations the LPS feature uses for accounts, draws, offers, fees,
 * schedules, transactions and alerts. Every abstract method reports its outcome as a RequestResult
 * wrapping either the domain model or Unit. The one default method, fetchAndStoreLatest, depends
 * on the concrete LpsRepoImpl rather than on this interface.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.domain.model.AmortizationSchedule
import co.fentetia.atlas.lps.core.domain.model.CadencePreview
import co.fentetia.atlas.lps.core.domain.model.CreditLineTermSummary
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import java.util.Date

interface LpsRepo {
  suspend fun getAccountV3(accountId: Long, account: String?, force: Boolean): RequestResult<LpsAccount>

  /**
   * Casts this to LpsRepoImpl, so calling it on any other implementation, such as a test fake,
   * throws ClassCastException. It forwards to fetchDefault with null as the second argument, and
   * its return type is whatever fetchDefault returns.
   */
  suspend fun fetchAndStoreLatest(accountId: Long, isDelinquent: Boolean) =
    (this as LpsRepoImpl).fetchDefault(accountId, null, isDelinquent)

  suspend fun createAccountV2(userId: Long, productType: ProductType): RequestResult<Long>

  suspend fun getAmortizationSchedule(accountId: Long): RequestResult<List<AmortizationSchedule>>

  suspend fun getTransactions(userId: Long, accountId: Long, transactionsTypes: String): RequestResult<List<Transaction>>

  suspend fun getValidDueDatesV2(accountId: Long, amount: Money): RequestResult<DefaultDateWithDueDates>

  suspend fun getBorrowingHistoryV2(userId: Long, pageSize: Int, externalStatus: String?): RequestResult<List<LpsBorrowingHistory>>

  suspend fun dismissAlert(dialogDismissData: DialogDismissData): RequestResult<Unit>

  /**
   * cycleCount and cadence are nullable, so callers can pass null for either of them, while amount
   * and dueDate are always required.
   */
  suspend fun getOffers(
    accountId: Long,
    amount: Money,
    dueDate: Date,
    cycleCount: Int?,
    cadence: InstallmentsCadence?
  ): RequestResult<List<LpsInstallment>>

  /**
   * The parameter order differs from getOffers: amount comes before accountId, so positional calls
   * must follow this order.
   */
  suspend fun getProjectedFees(
    amount: Money,
    accountId: Long,
    cycleCount: Int?,
    productType: ProductType,
    cadence: InstallmentsCadence?
  ): RequestResult<List<ProjectedFee>>

  suspend fun getAssignedProduct(userId: Long): RequestResult<ProductType>

  suspend fun getCreditLineTermSummary(): RequestResult<List<CreditLineTermSummary>>

  suspend fun getRepaymentSchedule(accountId: Long): RequestResult<RepaymentSchedule>

  suspend fun getCadencePreview(accountId: Long, amount: Money): RequestResult<CadencePreview>

  /**
   * Unlike getBorrowingHistoryV2, which takes a single nullable status string, this method takes a
   * non-null list of external statuses.
   */
  suspend fun getLoanCount(userId: Long, accountStatus: String, externalStatus: List<String>): RequestResult<Int>

  suspend fun cancelDraw(accountId: Long): RequestResult<Unit>

  suspend fun acceptMultidrawLine(accountId: Long): RequestResult<Unit>

  suspend fun consentDraw(accountId: Long): RequestResult<Unit>

  suspend fun draw(performDrawData: PerformDrawData): RequestResult<Unit>
}
