/*
 * Builds the data for a bank-selection screen from the remote cashout channel options.
 * getPopularBanks fetches the options once, then zips three parts into one BankData: a numbered
 * bank list built from those options, the saved input for the first option's channel, and the user
 * data. Alongside it goes a list of bank options keyed by channel id. An empty options list, or
 * any source that fails, ends the Single in error.
 */
package co.fentetia.atlas.cashoutoptions.domain.usecase

import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashoutoptions.cashout.banks.domain.BankCashoutOption
import co.fentetia.cashoutoptions.cashout.banks.domain.BankData
import co.fentetia.cashoutoptions.cashout.banks.domain.usecase.SelectBankUseCase
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Single

import javax.inject.Inject

/**
 * produce required data to screen
 */

@ContributesBinding(ActivityScope::class, SelectBankUseCase::class)
class SelectBankUseCaseImpl @Inject constructor(
    private val remoteDataSource: CashoutRemoteDataSource
) : SelectBankUseCase {

    override fun getPopularBanks(categoryDetails: CategoryDetails): Single<BankData> {
        return remoteDataSource.getCashoutChannelsOptions(categoryDetails).flatMap { cashoutOptions ->
            if (cashoutOptions.isEmpty())
                // With no options there is no first entry to read below, so the stream fails with
                // an IllegalArgumentException that carries no message.
                Single.error(IllegalArgumentException())
            else {
                // zip emits only when all three sources succeed. Bank ids are 1-based positions,
                // so three options get ids 1, 2 and 3. The fee and the net amount come from the
                // first option only: amount 1000 with biggestFee 50 gives 50 and 950. If any
                // option lacks cashOutChannelIdBanks, requireNotNull throws inside the combiner
                // and the Single errors.
                Single.zip(
                    Single.just(cashoutOptions.mapIndexed { index, cashOutOption ->
                        Bank(
                            id = (index + 1).toString(),
                            name = cashOutOption.title,
                            availability = if (cashOutOption.enabled) Bank.Availability.Enabled else Bank.Availability.Disabled,
                            isPopular = cashOutOption.isPopular
                        )
                    }),
                    remoteDataSource.getCashoutSavedInput(
                        null,
                        cashoutOptions[0].cashOutChannelIdBanks
                    ),
                    remoteDataSource.getUserData()
                ) { banks, saveInput, recipientInfo ->

                    BankData(CashOutData(
                        CashoutDetail(
                            0L,
                            0L,
                            cashoutOptions[0].ciCoAmount.biggestFee,
                            cashoutOptions[0].ciCoAmount.amount - cashoutOptions[0].ciCoAmount.biggestFee
                        ),
                        categoryDetails.loanDetails,
                        recipientInfo,
                        PopularBanksData(banks, saveInput),
                        null
                    ), // TODO: check if smarter way
                        cashoutOptions.mapTo(ArrayList()) { BankCashoutOption(it.title, requireNotNull(it.cashOutChannelIdBanks))
                    })

                }
            }
        }
    }
}
