/*
 * Declares an empty interface, with no members, that serves as a dependency binding type.
 */
package co.fentetia.atlas.topup.ui.selectprovider.analytics

interface TopUpSelectProviderAmplitudeAnalytics
