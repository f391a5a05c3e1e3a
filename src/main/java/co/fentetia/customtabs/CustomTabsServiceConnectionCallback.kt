/*
 * Empty marker type; the connection wrapper weakly holds it and casts it to CustomTabsManager.
 */
package co.fentetia.customtabs

interface CustomTabsServiceConnectionCallback
