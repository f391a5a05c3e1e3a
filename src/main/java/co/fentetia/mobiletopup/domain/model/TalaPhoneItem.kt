/*
 * List row wrapping one TalaPhone together with its row itemId.
 */
package co.fentetia.mobiletopup.domain.model

data class TalaPhoneItem(
    val talaPhone: TalaPhone,
    override val itemId: Int
) : CombinedPhonesAndAddPhonesItem
