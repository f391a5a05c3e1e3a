/*
 * Wraps the non-null loan mapper so that absent input maps to absent output: null gives null, and
 * anything else is delegated unchanged.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper
import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class LoansResponseDataToNullableLoanMapper(
	private val loanMapper: LoansResponseDataToLoanMapper
) : DataToDomainMapper<LoanResponseDataMapperInput?, Loan?>
{
	/**
	 * The wrapped mapper is called only for non-null input, so it never receives null.
	 */
	override fun mapDataToDomain(input: LoanResponseDataMapperInput?): Loan? =
		input?.let {
			loanMapper.mapDataToDomain(it)
		}
}
