/*
 * Names each multidraw onboarding screen and its analytics event string.
 */
package co.fentetia.atlas.locmultidraw.onboarding.presentation

enum class ScreenName(val eventName: String = "") {
      EDUCATION_START("MD Onboarding: Prod Education 1st Screen"),
      CHOOSE_YOUR_DATE("MD Onboarding: Choose Your Date"),
      SAVE_ON_INTEREST("MD Onboarding: Save On Interest"),
      WITHDRAW_WHEN_YOU_WANT("MD Onboarding: Withdraw When You Want"),
      MULTIDRAW_ON_LINE_ALWAYS("MD Onboarding: One Line Always"),

      /**
       * Uses the default eventName.
       */
      UNKNOWN
}
