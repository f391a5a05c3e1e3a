/*
 * Declares an empty marker interface; implementers add nothing required.
 */
package co.fentetia.common.core.navigation

interface EngagementEngineNavigator
