/*
 * Maps a create-intent response to DirectDebitIntent. requireNotNull throws
 * IllegalArgumentException when data or intentId is null. The payment date is the device's current
 * time when mapping runs, not a value from the response.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data.mapper

import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import java.util.Calendar

public class DirectDebitIntentMapper :
  DataToDomainMapper<DirectDebitCreateIntentResponse, DirectDebitIntent> {
  override fun mapDataToDomain(input: DirectDebitCreateIntentResponse): DirectDebitIntent =
    DirectDebitIntent(
      requireNotNull(input.data?.intentId) {
        "Missing required data to map DirectDebitIntent"
      },
      Calendar.getInstance().time
    )
}
