package co.fentetia.atlas.blogcontent.datasource.mappers

/**
 * Declares no members or constructor parameters, so instances carry no state.
 */
class WordPressCategoryToBlogCategoryMapper
