package co.fentetia.atlas.auth.accountrecovery.mappers

/**
 * Declares no members and serves only as the type the implementation is bound to.
 */
interface StepsScreenUiModelMapper
