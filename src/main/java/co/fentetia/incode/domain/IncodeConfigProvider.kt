/*
 * Declares an empty type that IncodeSdkLauncher receives as its config provider.
 */
package co.fentetia.incode.domain

interface IncodeConfigProvider
