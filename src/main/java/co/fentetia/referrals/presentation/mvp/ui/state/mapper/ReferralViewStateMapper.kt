package co.fentetia.referrals.presentation.mvp.ui.state.mapper

/**
 * Declares no members; the mapping method exists only on the implementation.
 */
interface ReferralViewStateMapper
