package co.fentetia.engagement.engine.di

/**
 * Has no members, so implementing it adds no required methods.
 */
interface EngagementEngineComponentProvider
