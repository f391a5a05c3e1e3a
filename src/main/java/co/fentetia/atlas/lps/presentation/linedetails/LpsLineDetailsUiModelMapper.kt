/*
 * Marker contract that the line details mapper binding is injected as.
 */
package co.fentetia.atlas.lps.presentation.linedetails

interface LpsLineDetailsUiModelMapper
