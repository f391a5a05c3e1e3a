package co.fentetia.atlas.home.learntab.config.di

/**
 * The learn tab's settings in the graph: its factories read them off the country's LearnConfig.
 */
object LearnConfigModule {
    /** Names the blog API's base URL among the graph's strings. */
    const val TALA_BLOG_API_BASE_URL_STRING = "blog_api_base_url"
}
