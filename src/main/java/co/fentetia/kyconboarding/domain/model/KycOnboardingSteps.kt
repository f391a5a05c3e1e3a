/*
 * Lists the onboarding flow's stages, including the timeout and retry states.
 */
package co.fentetia.kyconboarding.domain.model

enum class KycOnboardingSteps {
    ONBOARDING,
    CONFIRM_NATIONAL_ID,
    NATIONAL_ID,
    SELFIE,
    TIMEOUT,
    RETRY,
}
