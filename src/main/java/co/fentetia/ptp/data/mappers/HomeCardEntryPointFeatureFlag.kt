/*
 * Declares an empty class with no members or behaviour.
 */
package co.fentetia.ptp.data.mappers

class HomeCardEntryPointFeatureFlag
