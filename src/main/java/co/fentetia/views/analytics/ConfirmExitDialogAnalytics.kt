/*
 * Empty marker type that the analytics implementation is bound to for injection.
 */
package co.fentetia.views.analytics

interface ConfirmExitDialogAnalytics
