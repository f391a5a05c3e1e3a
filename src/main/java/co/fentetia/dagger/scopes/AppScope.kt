package co.fentetia.dagger.scopes

/**
 * Anvil component scopes. Some of these are scoped to Android components, some to our application.
 */
abstract class AppScope
