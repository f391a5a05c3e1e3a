/*
 * Builds field-name/value pairs for a disbursement in three passes over the category's required
 * fields: first the selected channel's id, then declared default values, then user inputs. Entries
 * are appended in that order and never merged, so one field can appear more than once. A null
 * required-field list yields an empty result.
 */
package co.fentetia.atlas.tiab.cashout.data

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.DisbursementInfo
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = DisbursementInfoMapper::class)
class DisbursementInfoMapperImpl @Inject constructor() : DisbursementInfoMapper {
    override fun buildDisbursementInfo(
        selectedChannel: Channel,
        categoryDetails: CategoryDetails,
        userInputs: Map<Int, RequiredDataInput>,
    ): ArrayList<DisbursementInfo> {
        val disbursementInfoList = ArrayList<DisbursementInfo>()

        // The channel id is added only when some required field is named cashOutItemName. A null
        // or empty required list skips this step.
        if (categoryDetails.requiredData?.filter { it.fieldName == REQUIRED_FIELD_CASH_OUT_ITEM_NAME }
                .isNullOrEmpty().not()
        ) {
            disbursementInfoList.add(
                DisbursementInfo(
                    requestedData = REQUIRED_FIELD_CASH_OUT_ITEM_NAME, value = selectedChannel.channelId
                )
            )
        }

        // Every field with a non-null default is added. If cashOutItemName has a default, it
        // appears twice.
        val defaultValueDisbursement =
            categoryDetails.requiredData?.filter { it.defaultValue != null }
        defaultValueDisbursement?.forEach {
            disbursementInfoList.add(
                DisbursementInfo(
                    requestedData = it.fieldName, value = it.defaultValue.orEmpty()
                )
            )
        }

        // Inputs whose field is not among the required fields are dropped, and map is used only
        // for its side effect. For example, take required fields cashOutItemName, accountNumber
        // and purpose (default salary), inputs accountNumber=123 and extra=x, and channel BANK1.
        // The result is cashOutItemName=BANK1, purpose=salary, accountNumber=123.
        categoryDetails.requiredData.orEmpty().associateBy { it.fieldName }.also { requiredDataMap ->
            userInputs.values.map { verificationInput ->
                requiredDataMap[verificationInput.requiredData.fieldName]?.let {
                    disbursementInfoList.add(
                        DisbursementInfo(
                            requestedData = it.fieldName, value = verificationInput.input
                        )
                    )
                }
            }
        }
        return disbursementInfoList
    }

    companion object {
        private const val REQUIRED_FIELD_CASH_OUT_ITEM_NAME = "cashOutItemName"
    }
}
