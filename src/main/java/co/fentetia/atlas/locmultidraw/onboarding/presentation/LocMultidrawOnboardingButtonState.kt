/*
 * The choices of label for the onboarding button: continue, got it, or let's go.
 */
package co.fentetia.atlas.locmultidraw.onboarding.presentation

enum class LocMultidrawOnboardingButtonState {
    CONTINUE,
    GOT_IT,
    LETS_GO,
}
