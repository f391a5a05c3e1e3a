package co.fentetia.engagement.engine.domain

/**
 * Has no members, so implementing it adds no required methods.
 */
interface DiamondStatusRepository
