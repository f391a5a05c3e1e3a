/*
 * Builds a CharScanner over a string's characters, with its position set to zero.
 */
package text

class TextScanner {

  companion object {

    fun createScanner(content: String): CharScanner {

      val scanner = CharScanner(content.toCharArray())
        .apply {
          this.position = 0
          // The limit is the final character's index, so "abc" gives 2 and empty content gives -1.
          this.setLimit(content.length - 1L)
        }

      return scanner
    }

  }
}
