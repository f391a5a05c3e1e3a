/*
 * Turns the cashout options for a bank category into PopularBanksOptions. The options come from
 * CashoutDataSource, and an empty list returns B_2.s with an IllegalArgumentException. Otherwise,
 * the bank list, the saved input for the first option's channel and the recipient info are passed
 * to B_2.W. Its lambda joins them with a fee breakdown taken from the first option's amount into
 * PopularBanksData, plus one BankCashoutOption per option.
 */
package co.fentetia.atlas.cashoutoptions.usecase

import banks.PopularBanksOptions
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.model.domain.CiCoAmount
import co.fentetia.cashoutoptions.cashout.banks.domain.BankCashoutOption
import co.fentetia.cashoutoptions.cashout.banks.presentation.LpsDelinquentWithPtpCardUiModel
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.atlas.cashout.data.CashoutDataSource
import io.reactivex.B_2
import javax.inject.Inject
import scope.ActivityScope

/**
 * Anvil binds this class as LpsDelinquentWithPtpCardUiModel in ActivityScope, even though its name
 * suggests bank selection.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsDelinquentWithPtpCardUiModel::class)
class SelectBankUseCaseImpl @Inject constructor(
    private val cashOutDataSource: CashoutDataSource,
) : LpsDelinquentWithPtpCardUiModel {

    override fun getPopularBanks(
        categoryDetails: CategoryDetails
    ): B_2<PopularBanksOptions> =
        cashOutDataSource
            .getCashoutOptions(categoryDetails)
            .v { cashoutOptions: List<CashOutOptionsItem.CashOutOption> ->

                if (cashoutOptions.isNotEmpty().not()) return@v B_2.s(IllegalArgumentException())

                // Only the first option supplies the channel id for saved input and the amount for
                // the fee breakdown. The emptiness check above keeps index 0 in range.
                B_2.W(
                    mapBanks(cashoutOptions),
                    loadSavedInput(cashoutOptions[0].cashOutChannelIdBanks),
                    recipientInfoFor()
                ) { banks: List<Bank>, savedInput: CashoutSavedInput, recipientInfo: RecipientInfo ->
                    val popularBanksData = PopularBanksData(
                        banks = banks,
                        cashoutDetail = buildCashoutDetail(cashoutOptions[0].ciCoAmount),
                        loanDetails = categoryDetails.loanDetails,
                        savedInput = savedInput,
                        recipientInfo = recipientInfo,
                    )

                    // requireNotNull throws IllegalArgumentException for any option without
                    // cashOutChannelIdBanks. loadSavedInput, by contrast, accepts a null id for
                    // the first option.
                    val popularBanksView = cashoutOptions.map { cashoutOption: CashOutOptionsItem.CashOutOption ->
                        BankCashoutOption(
                            cashoutType = cashoutOption.title,
                            channelId = requireNotNull(cashoutOption.cashOutChannelIdBanks)
                        )
                    }

                    PopularBanksOptions(
                        popularBanksData,
                        null,
                        popularBanksView
                    )
                }
            }

    // Both lookup parameters are left to the data source's defaults.
    private fun recipientInfoFor() =
        cashOutDataSource.recipientInfo()

    /**
     * The received value is the amount minus biggestFee, so an amount of 100 with a biggest fee of
     * 5 gives 95. The first two CashoutDetail values are always 0L.
     */
    private fun buildCashoutDetail(
        ciCoAmount: CiCoAmount
    ): CashoutDetail {

        val fees = ciCoAmount.biggestFee
        val total = ciCoAmount.amount
        val recieved = total.minus(fees)

        return CashoutDetail(
            0L,
            0L,
            fees,
            recieved,
        )
    }

    /**
     * A null channel id is forwarded unchanged as the savedInput channelId.
     */
    private fun loadSavedInput(
        cashOutChannelIdBanks: String?
    ): B_2<CashoutSavedInput> =
        cashOutDataSource.savedInput(
            channelId = cashOutChannelIdBanks,
        )

    /**
     * Ids are 1-based list positions, not values from the option, so the first option gets "1" and
     * ids change if the order changes. The enabled flag maps to Enabled or Disabled, and isPopular
     * is copied as is.
     */
    private fun mapBanks(
        cashoutOptions: List<CashOutOptionsItem.CashOutOption>
    ): B_2<List<Bank>> =
        B_2.D(
            cashoutOptions.mapIndexed { index, cashOutOption ->
                Bank(
                    id = (index + 1).toString(),
                    name = cashOutOption.title,
                    availability = if (cashOutOption.enabled) Bank.Availability.Enabled else Bank.Availability.Disabled,
                    isPopular = cashOutOption.isPopular
                )
            }
        )
}
