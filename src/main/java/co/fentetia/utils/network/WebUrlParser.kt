/*
 * Declares a parser type with no members for implementations to fill in.
 */
package co.fentetia.utils.network

interface WebUrlParser
