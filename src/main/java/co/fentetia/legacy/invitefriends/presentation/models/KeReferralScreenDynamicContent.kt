/*
 * Declares a file-private Float proportion constant set to 0.35.
 */
package co.fentetia.legacy.invitefriends.presentation.models

private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION = 0.35f
