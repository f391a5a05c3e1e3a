package co.fentetia.atlas.datasource.model

/**
 * Base class for a response data.
 */
interface ResponseDataAtlas
