/*
 * Groups property values. Because it is a Set, entries that compare equal collapse to one.
 */
package co.fentetia.analytics.amplitude.models

interface AmplitudePropertySet {
    val entries: Set<AmplitudePropertyValue>
}
