/*
 * Declares an empty mapper class with no members or behavior.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.mappers

public class BorrowerTypeAnalyticsMapper
