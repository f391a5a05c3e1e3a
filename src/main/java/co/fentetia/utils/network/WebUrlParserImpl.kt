/*
 * Implements the memberless parser type without adding any state or behavior.
 */
package co.fentetia.utils.network

class WebUrlParserImpl : WebUrlParser
