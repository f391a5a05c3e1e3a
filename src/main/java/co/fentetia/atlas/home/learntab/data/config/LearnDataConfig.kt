/*
 * Lists the blog API base URLs for each market as shared constant configs.
 */
package co.fentetia.atlas.home.learntab.data.config

data class LearnDataConfig(
  val talaBlogApiBaseUrl: String,
) {
  companion object {
    /**
     * mexico, mexicoSecondary, mexicoTertiary and mexicoQuaternary hold identical URLs, so these
     * data class instances compare equal.
     */
    val mexico = LearnDataConfig("https://blog-mx.example/")
    val mexicoSecondary = LearnDataConfig("https://blog-mx.example/")
    val india = LearnDataConfig("https://blog-in.example/")
    val kenya = LearnDataConfig("https://blog-ke.example/")
    val mexicoTertiary = LearnDataConfig("https://blog-mx.example/")
    val mexicoQuaternary = LearnDataConfig("https://blog-mx.example/")

    val philippines = LearnDataConfig("https://blog-ph.example/")

    val vietnam = LearnDataConfig("https://blog-vn.example/")
  }
}
