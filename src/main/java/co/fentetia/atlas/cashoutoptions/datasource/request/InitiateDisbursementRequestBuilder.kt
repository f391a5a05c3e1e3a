/*
 * Declares a builder class that has no members, state or behavior.
 */
package co.fentetia.atlas.cashoutoptions.datasource.request

class InitiateDisbursementRequestBuilder {
}
