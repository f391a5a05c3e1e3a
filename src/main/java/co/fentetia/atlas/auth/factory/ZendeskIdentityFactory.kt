package co.fentetia.atlas.auth.factory

/**
 * Implemented by ZendeskIdentityFactoryImpl, bound for ActivityScope through Anvil.
 */
interface ZendeskIdentityFactory {
}
