/*
 * Signals a status-500 server failure with a fixed message and no cause.
 */
package co.fentetia.atlas.consent.data.exceptions

class UnknownServerErrorException :
    Exception("Unknown http 500 internal server error")
