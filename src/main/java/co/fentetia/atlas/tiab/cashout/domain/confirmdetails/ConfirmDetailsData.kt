package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.UserProfile

/**
 * Combined domain model for Confirm Details screen data
 */
data class ConfirmDetailsData(
    val userProfile: UserProfile,
    val latestUsedValues: List<*>,
    val validationError: String?,
)
