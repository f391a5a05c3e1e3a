package co.fentetia.atlas.home.presentation

/**
 * Declares no members, so callers that need createView must hold MainProductCardFactoryImpl
 * itself.
 */
interface MainProductCardFactory
