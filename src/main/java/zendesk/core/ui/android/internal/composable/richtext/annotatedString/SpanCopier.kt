/*
 * Converts Android character spans into Compose AnnotatedString styles, with one enum entry per
 * span class. Each entry pairs the span class it handles with copySpan, which casts the span and
 * adds a SpanStyle over the same start and end in the builder; link spans also get a string
 * annotation. Most entries take their text color from CopierContext, while foreground spans use
 * their own color.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

internal enum class SpanCopier {
    URL {
        override val spanClass = URLSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // The tag is "EMAIL" for mailto:, "PHONE" for tel:, and otherwise the entry name
            // "URL", matching the TagType names.
            val href = (span as URLSpan).url
            val link = when {
                href.startsWith("mailto:") -> "EMAIL"
                href.startsWith("tel:") -> "PHONE"
                else -> this.name
            }

            // The annotation carries the address or number without its scheme.
            val target =
                when {
                    // For example, "tel:123" becomes "123".
                    href.startsWith(PREFIX_EMAIL) -> href.removePrefix(PREFIX_EMAIL)
                    href.startsWith(PREFIX_TEL) -> href.removePrefix(PREFIX_TEL)
                    else -> href
                }
            destination.addStringAnnotation(
                link,
                target,
                start,
                end
            )
            // The link is drawn in linkTextColor and underlined over the same range as its
            // annotation.
            destination.addStyle(
                SpanStyle(color = context.linkTextColor, textDecoration = TextDecoration.Underline),
                start,
                end
            )
        }
    },
    UNDERLINE {
        override val spanClass = UnderlineSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // Underlined text keeps the regular text color from the context.
            destination.addStyle(
                SpanStyle(color = context.textColor, textDecoration = TextDecoration.Underline),
                start,
                end
            )
        }
    },
    STYLE {
        override val spanClass = StyleSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // Only bold, italic and bold-italic set a weight or style; any other style value still
            // adds an empty SpanStyle over the range.
            val fontStyle =
                when ((span as StyleSpan).style) {
                    Typeface.BOLD -> SpanStyle(
                        color = context.textColor,
                        fontWeight = FontWeight.Bold
                    )

                    Typeface.ITALIC -> SpanStyle(
                        color = context.textColor,
                        fontStyle = FontStyle.Italic
                    )

                    Typeface.BOLD_ITALIC -> SpanStyle(
                        color = context.textColor,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold
                    )

                    else -> SpanStyle()
                }

            destination.addStyle(
                fontStyle,
                start,
                end
            )
        }
    },
    /**
     * Strikethrough also applies the context text color.
     */
    STRIKETHROUGH {
        override val spanClass = StrikethroughSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            destination.addStyle(
                SpanStyle(
                    color = context.textColor,
                    textDecoration = TextDecoration.LineThrough
                ),
                start,
                end
            )
        }
    },
    RELATIVE_SIZE {
        override val spanClass = RelativeSizeSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // Relative sizes scale a fixed 14sp base, so a sizeChange of 1.5 gives 21sp whatever
            // the surrounding font size is.
            val textSizeSp = 14
            destination.addStyle(
                SpanStyle(
                    color = context.textColor,
                    fontSize = (textSizeSp * (span as RelativeSizeSpan).sizeChange).sp
                ),
                start,
                end
            )
        }
    },
    TYPEFACE {
        override val spanClass = TypefaceSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // Only the "monospace" family is mapped; any other family adds no style.
            val fontFamily = when ((span as TypefaceSpan).family) {
                TYPEFACE_SPAN_FAMILY -> SpanStyle(
                    color = context.textColor,
                    fontFamily = FontFamily.Monospace
                )

                else -> null
            }
            fontFamily?.let {
                destination.addStyle(
                    it,
                    start = start,
                    end = end
                )
            }
        }
    },
    BACKGROUND_COLOR {
        override val spanClass = BackgroundColorSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // Keeps the context text color and turns the span's color int into a Compose Color for
            // the background.
            destination.addStyle(
                SpanStyle(
                    color = context.textColor,
                    background = Color((span as BackgroundColorSpan).backgroundColor)
                ),
                start,
                end
            )
        }
    },
    FOREGROUND_COLOR {
        override val spanClass = ForegroundColorSpan::class.java

        override fun copySpan(
            span: Any,
            start: Int,
            end: Int,
            destination: AnnotatedString.Builder,
            context: CopierContext
        ) {
            // Takes the span's own color instead of a color from the context.
            destination.addStyle(
                SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)),
                start,
                end
            )
        }
    };

    /**
     * The Android span class that this entry converts.
     */
    abstract val spanClass: Class<out CharacterStyle>
    /**
     * span must be an instance of spanClass, because each entry casts it and a mismatched type
     * throws ClassCastException.
     */
    abstract fun copySpan(
        span: Any,
        start: Int,
        end: Int,
        destination: AnnotatedString.Builder,
        context: CopierContext
    )

    /**
     * The scheme prefixes are also read by Links.incrementFor, and TYPEFACE_SPAN_FAMILY is the
     * only family that TYPEFACE converts.
     */
    companion object {
        const val PREFIX_EMAIL = "mailto:"
        const val PREFIX_TEL = "tel:"
        const val TYPEFACE_SPAN_FAMILY = "monospace"
        const val CODE_ANNOTATION = "code"
    }
}
