package co.fentetia.atlas.cashout.options.domain

/**
 * Has no members; the decision logic lives in the Impl.
 */
interface IsUnbankedDisbursementFlowEnabledUseCase
