/*
 * Marker exception with no message or fields; handlers tell it apart by type.
 */
package co.fentetia.atlas.auth.data.datasource.exception.emailsso

class EmailSsoRateLimitedException : Exception()
