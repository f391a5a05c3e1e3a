/*
 * Two manual KYC states, with Intro declared before Start, so Intro has ordinal 0.
 */
package co.fentetia.atlas.kyc.core.manual

enum class KycState {
    Intro,
    Start
}
