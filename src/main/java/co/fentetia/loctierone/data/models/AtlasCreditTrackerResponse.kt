/*
 * Models a response whose data is a list of records, each carrying an optional limit type, credit
 * limit and loan details.
 */
package co.fentetia.loctierone.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

class AtlasCreditTrackerResponse : BaseResponseAtlas<AtlasCreditTrackerResponse.ResponseData>() {

    data class ResponseData(
        val records: List<MilestoneInfo>
    ) : ResponseDataAtlas

    /**
     * Every field is nullable, so callers must handle any part of a record being absent.
     */
    data class MilestoneInfo(
        val limitType: String?,
        val creditLimit: MoneyAmount?,
        val loanDetails: LoanDetails?,
    )

    data class LoanDetails(
        val productType: String?,
        val loanClosedOn: Date?
    )
}
