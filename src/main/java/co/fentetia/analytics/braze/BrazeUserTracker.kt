package co.fentetia.analytics.braze

/**
 * User Tracker for Braze
 */
interface BrazeUserTracker {

    /**
     * shortNameGender holds the one-letter code, "M" or "F".
     */
    enum class Gender(val shortNameGender: String) {
        MALE("M"),
        FEMALE("F");

        companion object
    }
}
