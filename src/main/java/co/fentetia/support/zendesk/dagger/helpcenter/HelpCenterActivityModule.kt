package co.fentetia.support.zendesk.dagger.helpcenter

/**
 * Included by HelpCenterActivityComponent, but it declares no bindings.
 */
interface HelpCenterActivityModule
