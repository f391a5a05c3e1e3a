package co.fentetia.view.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * to display a colored text in one textview programmatically.
 * {color:name} to address the color defined under values/
 * e.g. {color:outerSpace}
 * {color} to indicate the end for coloring
 * e.g. You forgot password? {color:outerSpace} Reset {color}
 */
class TextViewExtension {
    /**
     * Callers must import the companion member or call it within this scope.
     */
    companion object {
        fun TextView.applyColorTags(text: String) {
            // Group 2 is the color name and group 3 is the colored text.
            val matches = colorTagPattern.findAll(text)
            var processedText = text
            var indexOffset = 0
            val colorRanges = mutableListOf<ColorizedRange>()

            // First pass: build clean text and collect color ranges
            matches.forEach { matchResult ->
                val fullMatch = matchResult.value
                val groups = matchResult.groups
                val coloredText = groups[3]!!.value
                val colorResName = groups[2]!!.value

                // Remove the tags for the clean text
                processedText = processedText.replace(fullMatch, coloredText)

                // Example: "Hi {color:red}Yo{color}" matches at 3..22 and tagsRemoved is 18. That
                // gives start 3 and end 5, so "Yo" sits at 3..4 in "Hi Yo".
                val tagsRemoved = fullMatch.length - coloredText.length
                val start = matchResult.range.first - indexOffset
                val end = matchResult.range.last - indexOffset - tagsRemoved + 1

                colorRanges.add(
                    ColorizedRange(
                        range = IntRange(start, end),
                        colorResIdName = colorResName
                    )
                )
                // Later matches shift left by the total length of every tag removed before them.
                indexOffset += tagsRemoved
            }

            // Apply colors
            val spannable = SpannableString(processedText)
            colorRanges.forEach { colorizedRange ->
                val range = colorizedRange.range
                val colorResName = colorizedRange.colorResIdName

                // An unknown name makes getIdentifier return 0, and getColor then throws
                // Resources.NotFoundException.
                spannable.setSpan(
                    ForegroundColorSpan(
                        context.getColor(
                            context.resources.getIdentifier(
                                colorResName,
                                "color",
                                context.packageName
                            )
                        )
                    ),
                    range.first,
                    range.last,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // set the span to the textview
            this.text = spannable // SpannableString to TextView
        }
    }
}
