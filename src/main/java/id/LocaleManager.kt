package id

/** The project's locale manager ([co.fentetia.common.core.i18n.LocaleManager]) under the name that the legacy home data sources take. */
typealias LocaleManager = co.fentetia.common.core.i18n.LocaleManager
