/*
 * Declares an empty class that has no members, state or behavior.
 */
package co.fentetia.common.errorhandling.sideloading.analytics

class MissingSplitsAnalytics
