/*
 * Declares one check that implementers answer about whether the HMS release applies.
 */
package org.norvevik.g.utils

interface HmsAvailabilityConfig {
    fun isHmsReleaseApplicable(): Boolean

}
