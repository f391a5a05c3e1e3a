package locale

/** The app's locale manager ([co.fentetia.common.core.i18n.LocaleManager]) under the name that some files import. */
typealias LocaleManager = co.fentetia.common.core.i18n.LocaleManager
