/*
 * Declares Logout as a singleton data object that carries no fields.
 */
package co.fentetia.atlas.utilities

data object Logout
