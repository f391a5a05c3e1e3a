package co.fentetia.atlas.utilities

/**
 * Declares no members, so implementations need to provide nothing.
 */
interface PdfBitmapExtractor {
}
