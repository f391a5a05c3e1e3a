package co.fentetia.dss.download

/**
 * Marker type with no members; implementations are supplied through bindings.
 */
interface DocumentsDownloader
