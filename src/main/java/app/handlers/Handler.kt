/*
 * Declares a single operation, handle, that takes no arguments and returns nothing.
 */
package app.handlers

interface Handler {
    fun handle()
}
