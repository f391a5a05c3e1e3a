/*
 * Converts the latest-payment-account-details response into the domain model, keeping only entries
 * that have both a detail type and a detail value. Anvil binds it to its interface in the activity
 * scope.
 */
package co.fentetia.atlas.tiab.cashout.data.channel.mapper

import co.fentetia.atlas.tiab.cashout.api.domain.channel.LatestPaymentAccountDetails
import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.LatestPaymentDetail
import co.fentetia.atlas.tiab.cashout.data.responses.LatestPaymentAccountDetailsResponseDto
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LastUsedAccountDetailsDomainMapper::class, scope = ActivityScope::class)
internal class LastUsedAccountDetailsDomainMapperImpl : LastUsedAccountDetailsDomainMapper {
    /**
     * If the response data or its account-details list is null, requireNotNull throws
     * IllegalArgumentException. The whole mapping fails in that case, rather than returning an
     * empty list.
     */
    override fun mapDataToDomain(input: LatestPaymentAccountDetailsResponseDto): LatestPaymentAccountDetails =
        LatestPaymentAccountDetails(
            latestUsedValues = requireNotNull(
                input.data?.latestPaymentAccountDetails,
            ).mapNotNullTo(ArrayList<Any>()) { dto ->
                dto.paymentDetailType?.let { type ->
                    dto.paymentDetailValue?.let { value ->
                        LatestPaymentDetail(
                            paymentDetailType = type,
                            paymentDetailValue = value,
                        )
                    }
                }
            },
        )
}
