/*
 * Exception subclass that hands its message to Exception and adds no fields.
 */
package co.fentetia.wallet.activate.domain

class LastDigitsFormatException(message: String) : Exception(message)
