/*
 * Declares an interface with no members, implemented by SubmitSurveyHelperImpl.
 */
package co.fentetia.atlas.talakyc.data

interface SubmitSurveyHelper
