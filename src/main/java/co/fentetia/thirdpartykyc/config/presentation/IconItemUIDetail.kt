package co.fentetia.thirdpartykyc.config.presentation

/**
 * Data class that represents the different types of icons that are shown in a KYC request.
 */
data class IconItemUIDetail(
    val textResId: Int,
    val iconResId: Int
)
