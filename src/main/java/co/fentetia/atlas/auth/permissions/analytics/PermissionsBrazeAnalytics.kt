/*
 * Declares a member-less interface; PermissionsBrazeAnalyticsImpl is bound to it.
 */
package co.fentetia.atlas.auth.permissions.analytics

interface PermissionsBrazeAnalytics
