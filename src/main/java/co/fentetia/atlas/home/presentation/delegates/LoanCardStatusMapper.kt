/*
 * Converts aggregated home status info into a LoanCardStatus, using the country that CountryUtils
 * reports at call time.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.android.core.utilities.CountryUtils
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.home.presentation.model.LoanCardStatus
import co.fentetia.atlas.home.presentation.model.toLoanCardStatus

private object LoanCardStatusMapper : Function1<AggregatedHomeStatusInfo, LoanCardStatus> {
    override fun invoke(aggregateHomeStatusInfo: AggregatedHomeStatusInfo): LoanCardStatus {
        // The country is read on each invocation and not stored in the object, so a changed result
        // is picked up by the next mapping.
        val country: Country = CountryUtils.getCountry()
        return aggregateHomeStatusInfo.toLoanCardStatus(country)
    }
}
