/*
 * Holds a fixed splash screen variant: the experiment is hard-wired to the reviews option, whose
 * experimentValue is its string key.
 */
package co.fentetia.legacy.auth.splashwrapper

object SplashScreenExperimentStorage {
    val experiment = SplashScreenExperiment.SPLASH_SCREEN_WITH_REVIEWS

    enum class SplashScreenExperiment(val experimentValue: String) {
        SPLASH_SCREEN_WITH_LEARN_MORE(experimentValue = "splash_page_control"),
        SPLASH_SCREEN_WITH_REVIEWS(experimentValue = "splash_page_test_a")
    }
}
