/*
 * Declares a single operation, execute, that takes no arguments and returns nothing.
 */
package app.actions

interface Action {
    fun execute()
}
