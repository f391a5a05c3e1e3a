/*
 * Holds the fixed offer count, three, visible only within this module.
 */
package co.fentetia.wallet.benefits.presentation.model

internal const val EXACT_OFFERS_NUMBER = 3
