/*
 * Folds search text into a comparable form: NFKD decomposition, removal of combining marks, a
 * manual mapping for the stroked d, lowercasing, and runs of non-letter, non-digit characters
 * collapsed to single spaces. The class is bound as SearchNormalizer in ActivityScope, but the
 * work sits in the companion's normalize, which needs no instance.
 */
package co.fentetia.atlas.tiab.cashout.presentation.normalization

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.text.Normalizer
import java.util.regex.Pattern

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = SearchNormalizer::class,
)
class ChannelSearchNormalizer : SearchNormalizer {

  companion object {
    private val diacriticsPattern =
      Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    private val nonAlphanumericRegex =
      Regex("[^\\p{L}\\p{Nd}]+") // Keep letters/digits
    private val whitespaceRegex = Regex("\\s+")

    fun normalize(input: String): String {
      // Blank or whitespace-only input returns an empty string before any normalization.
      if (input.isBlank()) return ""

      val nfkd = Normalizer.normalize(input, Normalizer.Form.NFKD)

      val withoutCombining =
        diacriticsPattern
          .matcher(nfkd)
          .replaceAll("")

      // The stroked d has no decomposition, so stripping marks leaves it as it is.
      val normalizedChars =
        withoutCombining
          .replace('\u0111', 'd') // đ → d
          .replace('\u0110', 'D') // Đ → D

      // Example: "Ñandú, Café!" becomes "nandu, cafe!", then "nandu cafe " after the punctuation
      // runs turn into spaces, then "nandu cafe".
      return normalizedChars
        .lowercase()
        .replace(nonAlphanumericRegex, " ")
        .trim()
        .replace(whitespaceRegex, " ")
    }
  }
}
