/*
 * Two layouts for the home support card; each HomeUiConfig preset picks one.
 */
package co.fentetia.atlas.home.presentation.config

enum class ContactSupportCardType {
    COMPACT,

    DETAILED,
}
