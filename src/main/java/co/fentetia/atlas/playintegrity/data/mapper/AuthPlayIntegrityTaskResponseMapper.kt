/*
 * Declares a class with no constructor parameters and no members.
 */
package co.fentetia.atlas.playintegrity.data.mapper

class AuthPlayIntegrityTaskResponseMapper
