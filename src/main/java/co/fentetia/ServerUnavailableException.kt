/*
 * IOException subtype carrying only the message it is constructed with.
 */
package co.fentetia

import java.io.IOException

class ServerUnavailableException(message: String) : IOException(message)
