/*
 * Enumerates the two consent flow variants a draw can use.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class DrawConsentFlowType {
    TALA,
    DIGIO_OTP,
}
