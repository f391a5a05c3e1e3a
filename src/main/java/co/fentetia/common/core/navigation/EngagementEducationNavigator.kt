/*
 * Declares an empty marker interface with no methods or properties.
 */
package co.fentetia.common.core.navigation

interface EngagementEducationNavigator
