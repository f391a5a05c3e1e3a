/*
 * Carries a single enabled flag for the readers menu.
 */
package co.fentetia.atlas.home.presentation

class ReadersMenuConfig(val enabled: Boolean) {
    companion object
}
