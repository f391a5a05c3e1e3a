/*
 * Exception that the wrong-locale tracker logs rather than throws.
 */
package co.fentetia.atlas.home.util

internal class WrongLocaleException : Exception("Found wrong locale")
