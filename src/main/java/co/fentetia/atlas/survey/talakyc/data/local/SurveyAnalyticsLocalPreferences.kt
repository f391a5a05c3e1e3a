/*
 * Declares an empty interface, so the type itself exposes no members to callers.
 */
package co.fentetia.atlas.survey.talakyc.data.local

interface SurveyAnalyticsLocalPreferences {
}
