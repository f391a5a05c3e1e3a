/*
 * Narrows a DrawAvailable status to DrawAvailableData, dropping the balances, payoff amount, dates
 * and draw count.
 */
package co.fentetia.atlas.lps.core.domain.model

fun AccountStatus.DrawAvailable.toDrawAvailableData(): DrawAvailableData {
    return DrawAvailableData(
        accountId = accountId,
        creditLimit = creditLimit,
        availableAmount = availableAmount,
        minimumDrawAmount = minimumDrawAmount,
        productType = productType,
        loanPurposeSurveyUrl = loanPurposeSurveyUrl,
        hasInterestTaxToApply = hasInterestTaxToApply,
    )
}
