/*
 * Declares the contract for turning a latest-payment-account-details response into its domain
 * model, through the shared data-to-domain mapper interface.
 */
package co.fentetia.atlas.tiab.cashout.data.channel.mapper

import co.fentetia.atlas.tiab.cashout.api.domain.channel.LatestPaymentAccountDetails
import co.fentetia.atlas.tiab.cashout.data.responses.LatestPaymentAccountDetailsResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface LastUsedAccountDetailsDomainMapper :
    DataToDomainMapper<LatestPaymentAccountDetailsResponseDto, LatestPaymentAccountDetails>
