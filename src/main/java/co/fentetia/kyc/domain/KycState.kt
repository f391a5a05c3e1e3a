/*
 * Enumerates two KYC states, Intro with ordinal zero and Start with one.
 */
package co.fentetia.kyc.domain

enum class KycState {
    Intro, Start
}
