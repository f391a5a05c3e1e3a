package co.fentetia.atlas.blogcontent.datasource.models

import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordPressCategoryIdsProviderTest {

    @Test
    fun `each blog config asks for its own categories, in the order loans, savings, business, general`() {
        assertEquals(listOf(84, 87, 88, 108), getWordPressCategoryIdsFor(BlogContentDataConfig.firstTalaRebrandConfig.wordPressCategoryIdType))
        assertEquals(listOf(78, 76, 77, 81), getWordPressCategoryIdsFor(BlogContentDataConfig.assetsConfig.wordPressCategoryIdType))
    }

    @Test(expected = IllegalStateException::class)
    fun `a config without categories fails instead of showing no posts`() {
        getWordPressCategoryIdsFor(BlogContentDataConfig.WordPressCategoryIdType.NOT_IMPLEMENTED)
    }
}
