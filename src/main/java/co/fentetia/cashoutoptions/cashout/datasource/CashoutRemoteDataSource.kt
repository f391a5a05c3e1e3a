package co.fentetia.cashoutoptions.cashout.datasource

import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.model.domain.InitiateDisbursement
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Single

/**
 * The cash-out options' server calls: a category's channels, the categories, the input saved for a
 * channel, the user's name and phone, the check of an account or number, and the payout to the chosen channel.
 */
public interface CashoutRemoteDataSource {
    fun getCashoutChannelsOptions(intentData: CategoryDetails): Single<List<CashOutOptionsItem.CashOutOption>>

    fun getCashoutOutlets(amount: Money, type: String?): Single<List<CiCoOutletsItem.CiCoOutlets>>

    fun getCashoutSavedInput(outletInfo: CashoutOutlet?, cashOutChannelIdBanks: String?): Single<CashoutSavedInput>

    fun getUserData(): Single<RecipientInfo>

    fun validateCashoutInfo(account: String, channelId: String?): Single<ValidationResult>

    fun initiateDisbursement(
        categoryDetails: CategoryDetails,
        selectedOutlet: OnConfirmDetailsData,
        selectedCategoryTitle: String,
        selectedCategoryId: ChannelOptionId,
    ): Single<InitiateDisbursement>
}
