package backpress

/**
 * A fragment that may take its activity's back press (missing from the first commit; written from
 * AtlasNotReadyActivity, which asks its fragments, and BlogFragment, which answers): true when it took it.
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
