/*
 * Declares the contract under which the line details analytics is injected in activity scope.
 */
package co.fentetia.atlas.lps.presentation.linedetails

interface LpsLineDetailsAmplitudeAnalytics
