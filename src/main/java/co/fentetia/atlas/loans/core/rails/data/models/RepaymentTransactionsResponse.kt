/*
 * Models a response listing repayment transactions. The JSON key "repayments" fills
 * repaymentsList, and each entry converts into the domain RepaymentTransaction type imported under
 * an alias.
 */
package co.fentetia.atlas.loans.core.rails.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.loans.core.rails.domain.model.RepaymentTransaction as LibraryRepaymentTransaction
import com.google.gson.annotations.SerializedName
import java.util.Date

class RepaymentTransactionsResponse : BaseResponseAtlas<RepaymentTransactionsResponse.Data>() {

    class Data(
        @SerializedName("repayments")
        val repaymentsList: List<RepaymentTransaction>
    ) : ResponseDataAtlas

    data class RepaymentTransaction(
        val repaymentAmount: MoneyAmount,
        val repaymentDate: Date
    ) {

        /**
         * Builds the domain object from the amount passed through toMoneyAmount and the date
         * unchanged; the argument order must match the domain constructor.
         */
        fun toRepaymentTransaction(): LibraryRepaymentTransaction {
            return LibraryRepaymentTransaction(
                repaymentAmount.toMoneyAmount(),
                repaymentDate
            )
        }
    }
}
