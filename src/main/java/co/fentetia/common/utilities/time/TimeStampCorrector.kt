/*
 * Declares an empty class with no members, state or behavior.
 */
package co.fentetia.common.utilities.time

class TimeStampCorrector
