/*
 * Implements CoroutineLoansRepo by forwarding each call to the data source and turning its result
 * into domain types through CoroutineBaseRepo's mapDataOrDefineError, with one mapper per response
 * kind. Every method casts dataSource to CoroutineLoansDataSourceImpl, so the injected data source
 * must be that class.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.loans.core.loans.approval.data.OfferResponseDataToOfferMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.data.mapping.WindowDetailDataToWindowDetailMapper
import co.fentetia.atlas.loans.core.loans.loanterms.data.LoanTermsDataToLoanTermsMapper
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CoroutineLoansRepo::class, scope = ActivityScope::class)
class CoroutineLoansRepoImpl @Inject constructor(
  private val dataSource: CoroutineLoansDataSource,
  private val loanMapper: LoansResponseDataToLoanMapper,
  private val nullableLoanMapper: LoansResponseDataToNullableLoanMapper,
  private val offerMapper: OfferResponseDataToOfferMapper,
  private val windowDetailMapper: WindowDetailDataToWindowDetailMapper,
  private val loanTermsMapper: LoanTermsDataToLoanTermsMapper,
  private val loanTermsOfferMapper: LoanTermsOfferDataToLoanTermsOfferMapper
) : CoroutineBaseRepo(), CoroutineLoansRepo {

  /**
   * Requests offers for loan id 0L and maps them with offerMapper.
   */
  suspend fun getOffersForLoan() =
    (dataSource as CoroutineLoansDataSourceImpl).getOffersForLoan(0L).mapDataOrDefineError(offerMapper)

  /**
   * Creation and acceptance share loanMapper; acceptance below passes the fixed arguments 0, null
   * and 0L.
   */
  suspend fun createLoan() =
    (dataSource as CoroutineLoansDataSourceImpl).createLoan().mapDataOrDefineError(loanMapper)

  suspend fun acceptLoan() =
    (dataSource as CoroutineLoansDataSourceImpl).acceptLoan(0, null, 0L).mapDataOrDefineError(loanMapper)

  /**
   * Maps with nullableLoanMapper, not loanMapper, to produce the declared RequestResult<Loan?>.
   */
  override suspend fun getCurrentLoan(): RequestResult<Loan?> = (dataSource as CoroutineLoansDataSourceImpl).getCurrentLoan().mapDataOrDefineError(nullableLoanMapper)

  /**
   * Window detail is requested for id 0L and mapped with windowDetailMapper.
   */
  suspend fun getCurrentRepaymentWindowDetail() = (dataSource as CoroutineLoansDataSourceImpl).getCurrentRepaymentWindowDetail(0L).mapDataOrDefineError(windowDetailMapper)

  /**
   * Terms are requested for principal 0L with a null second argument.
   */
  suspend fun getTermsForPrincipal() = (dataSource as CoroutineLoansDataSourceImpl).getTermsForPrincipal(0L, null).mapDataOrDefineError(loanTermsMapper)

  /**
   * Arguments pass by position: principal, amortization and id fill the interface's
   * termPrincipalMinorAmount, termId and loanApplicationId, so reordering them here changes what
   * the server receives.
   */
  override suspend fun getTermsOfferById(principal: Long, amortization: Int, id: Long) = (dataSource as CoroutineLoansDataSourceImpl).getTermsOfferById(
    principal, amortization, id
    ).mapDataOrDefineError(loanTermsOfferMapper)
  }
