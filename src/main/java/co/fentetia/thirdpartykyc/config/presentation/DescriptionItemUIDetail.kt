package co.fentetia.thirdpartykyc.config.presentation

/**
 * Sealed class that represents the different types of descriptions that are shown in a KYC request.
 */
sealed class DescriptionItemUIDetail {
    /**
     * Card and KeyValue carry identical fields; only the subtype decides how the item is shown.
     */
    data class Card(val labelResId: Int, val descriptionResId: Int) : DescriptionItemUIDetail()
    data class KeyValue(val labelResId: Int, val descriptionResId: Int) : DescriptionItemUIDetail()
    data class CardWithIcon(val labelResId: Int, val descriptionResId: Int, val iconResId: Int) : DescriptionItemUIDetail()
    /**
     * The rebranded variant has no label, only a description and icon.
     */
    data class CardWithIconRebranded(val descriptionResId: Int, val iconResId: Int) : DescriptionItemUIDetail()
}
