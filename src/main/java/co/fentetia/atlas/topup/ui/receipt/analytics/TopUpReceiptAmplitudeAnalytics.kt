/*
 * Declares the receipt screen's analytics type, which has no members of its own.
 */
package co.fentetia.atlas.topup.ui.receipt.analytics

interface TopUpReceiptAmplitudeAnalytics {
}
