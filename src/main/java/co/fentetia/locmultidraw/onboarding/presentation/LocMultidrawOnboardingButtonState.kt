/*
 * Labels for the onboarding primary button; the dialog maps each one to a string resource.
 */
package co.fentetia.locmultidraw.onboarding.presentation

enum class LocMultidrawOnboardingButtonState {
    CONTINUE,
    GOT_IT,
}
