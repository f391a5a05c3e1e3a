package co.fentetia.common.core.data.network

/**
 * Declares no members; it works only as a type for binding or injection.
 */
interface OkHttpDecorator
