/*
 * Declares an empty interface that AuthIntentFactoryImpl is bound to.
 */
package co.fentetia.atlas.auth.factory

interface AuthIntentFactory {
}
