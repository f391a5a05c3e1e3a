/*
 * Declares CrashlyticsLogWriter as a class with no members.
 */
package co.fentetia.atlas.utilities

class CrashlyticsLogWriter
