/*
 * Declares the contract under which the Sardine analytics is bound in app scope.
 */
package co.fentetia.atlas.sardine

interface SardineAmplitudeAnalytics
