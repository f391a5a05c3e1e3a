/*
 * Declares an internal interface with no members for navigating QR code instructions.
 */
package co.fentetia.atlas.cashout.qrcode.navigation

internal interface QrCodeInstructionsNavigator
