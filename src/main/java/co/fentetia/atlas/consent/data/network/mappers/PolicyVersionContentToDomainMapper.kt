/*
 * Declared with no constructor parameters, members or body.
 */
package co.fentetia.atlas.consent.data.network.mappers

class PolicyVersionContentToDomainMapper
