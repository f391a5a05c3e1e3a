package co.fentetia.atlas.referrals.presentation.models

private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION = 0.35f
/**
 * The one-way proportion, 0.30, is smaller than the standard 0.35.
 */
private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION_ONE_WAY = 0.30f
