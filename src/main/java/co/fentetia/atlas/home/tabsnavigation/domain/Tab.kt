/*
 * Six home tabs, stored as navigation state and in UI state.
 */
package co.fentetia.atlas.home.tabsnavigation.domain

enum class Tab {
    HOME,
    LEARN,
    PROFILE,
    CREDIT,
    GROWTH,
    WALLET
}
