/*
 * Declares how a chosen channel, the category's required fields and the user's Int-keyed inputs
 * are turned into a mutable list of disbursement info entries.
 */
package co.fentetia.atlas.tiab.cashout.data

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.DisbursementInfo
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

interface DisbursementInfoMapper {
    fun buildDisbursementInfo(
        selectedChannel: Channel,
        categoryDetails: CategoryDetails,
        userInputs: Map<Int, RequiredDataInput>,
    ): ArrayList<DisbursementInfo>
}
