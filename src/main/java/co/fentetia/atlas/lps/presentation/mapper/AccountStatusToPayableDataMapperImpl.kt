/*
 * Converts an account status into PayableData, but only for the Drawn case. Its fields are copied
 * into an LpsPaymentData, which is then wrapped as the Lps payable entity with the same product
 * type. Any other status throws IllegalStateException through error(), so callers must check the
 * status first. Anvil binds this class to the mapper interface in activity scope.
 */
package co.fentetia.atlas.lps.presentation.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = AccountStatusToPayableDataMapper::class)
class AccountStatusToPayableDataMapperImpl @Inject constructor() :
    AccountStatusToPayableDataMapper {

    override fun toPayableData(accountStatus: AccountStatus): PayableData {
        return when (accountStatus) {
            is AccountStatus.Drawn -> {
                // The field names differ between the two types: targetDueDate becomes date, and
                // payoffAmount becomes payOffAmount.
                LpsPaymentData(
                    accountId = accountStatus.accountId,
                    date = accountStatus.targetDueDate,
                    payOffAmount = accountStatus.payoffAmount,
                    maxPayOffAmount = accountStatus.maxPayoffAmount,
                    productType = accountStatus.productType,
                ).let {
                    // productType is read back from the LpsPaymentData just built, so it always
                    // equals the status's own productType.
                    PayableData(
                        payableEntity = PayableEntity.Lps(it),
                        productType = it.productType
                    )
                }
            }
            else -> error("accountStatus ${accountStatus::class.java.simpleName} cannot be mapped to PayableData")
        }
    }
}
