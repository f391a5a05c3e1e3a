package co.fentetia.cashin.domain.usecase

/**
 * Has no members, so invoke is reachable only through the Impl type.
 */
interface FetchPaymentChannelDetailsV1
