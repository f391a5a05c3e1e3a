/*
 * Stateless single-instance function that extracts the credit limit from an
 * ExposeLadderResponse.ResponseData.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.loans.core.loans.data.responses.ExposeLadderResponse
import kotlin.jvm.internal.Lambda

internal object ResponseDataToCreditLimit : Lambda<MoneyAmount>(1), (ExposeLadderResponse.ResponseData) -> MoneyAmount {
    override fun invoke(p1: ExposeLadderResponse.ResponseData): MoneyAmount {
        // Returned unchanged; the declared type is a non-null MoneyAmount.
        return p1.creditLimit
    }
}
