package co.fentetia.atlas.datasource.model

/**
 * Class for declaring that a query has no data source response data
 */
class NoResponseDataAtlas : ResponseDataAtlas
