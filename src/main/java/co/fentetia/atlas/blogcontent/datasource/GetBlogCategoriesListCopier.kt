/*
 * Returns a new list that holds the same category objects in the same order.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory

internal val GetBlogCategoriesListCopier: (List<WordPressCategory>) -> List<WordPressCategory> = {
    it.toList()
}
