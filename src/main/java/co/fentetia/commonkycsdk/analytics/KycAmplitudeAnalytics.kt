package co.fentetia.commonkycsdk.analytics

interface KycAmplitudeAnalytics {

    /**
     * Each value is sent verbatim as the screen view's Section property.
     */
    enum class Section(val value: String) {
        // Used for when logging Screen View
        OVERVIEW("overview"),
        SUBMISSION("submission"),
        UNSUPPORTED_ID("unsupported_id"),
    }

    enum class BorrowerType(val value: String) {
        FTB("FTB"),
        RB("RB"),
    }

    companion object
}
