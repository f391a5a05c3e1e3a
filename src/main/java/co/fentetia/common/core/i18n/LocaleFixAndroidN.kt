package co.fentetia.common.core.i18n

/**
 * Declared here as an abstraction over [RealLocaleFixAndroidN]
 */
interface LocaleFixAndroidN
