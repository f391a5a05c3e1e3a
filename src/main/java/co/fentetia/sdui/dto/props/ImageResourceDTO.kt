package co.fentetia.sdui.dto.props

/**
 * The bundled images that a LocalImage node names; each constant mirrors one LocalImageResource,
 * and its name is what an encoded payload refers to.
 */
enum class ImageResourceDTO {
    GrowWealth,
    GrowWealthHands,
    UnderConstruction,
    TalaWallet,
    GrowMoney,
    Gears,
    InProgress,
    InProgressSemiCircle,
    InReviewSemiCircle,
    InSoftRejectedSemiCircle,
    InHardRejectedSemiCircle,
}
