/*
 * Turns the payment options of one channel category into a display list, with enabled options
 * first and disabled ones after. It fetches the options through
 * GetPaymentOptionsForCategoryUseCase and reorders them inside the Rx map. A header item goes
 * between the two groups only when both groups are present.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = BuildPaymentOptionsForCategoryUseCase::class,
)
class BuildPaymentOptionsForCategoryUseCaseImpl @Inject constructor(
    private val getPaymentOptionsForCategoryUseCase: GetPaymentOptionsForCategoryUseCase,
    private val resourceProvider: CashInResourceProvider
) : BuildPaymentOptionsForCategoryUseCase {
    override fun buildPaymentOptions(
        channelCategoryId: ChannelOptionId,
        amountToPay: Money
    ): Single<List<CiCoOutletsItem>> {
        // Example: [A on, B off, C on] yields [A, C, header, B], because partition keeps the input
        // order within each group.
        return getPaymentOptionsForCategoryUseCase(channelCategoryId, amountToPay)
            .map { paymentOptions ->
                val (enabledOptions, disabledOptions) = paymentOptions.partition {
                    it.enabled
                }
                val sortedPaymentOptions = enabledOptions.toMutableList<CiCoOutletsItem>()

                // With no disabled options, the result is just the enabled ones. An empty input
                // yields an empty list.
                if (disabledOptions.isNotEmpty()) {
                    // The header only separates disabled options from enabled ones
                    if (disabledOptions.size != paymentOptions.size) {
                        sortedPaymentOptions.add(
                            CiCoOutletsItem.Header(
                                title = R.string.unavailable_list_header,
                                description = R.string.unavailable_list_disclaimer
                            )
                        )
                    }
                    // If all options are disabled, e.g. 3 of 3, the sizes match and no header is
                    // added, so the list holds only those 3.
                    sortedPaymentOptions.addAll(disabledOptions)
                }
                sortedPaymentOptions
            }
    }
}
