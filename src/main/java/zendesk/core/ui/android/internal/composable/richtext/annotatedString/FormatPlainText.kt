package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.util.Patterns
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * The style and the string annotation share one range, so a lookup by tag ("URL", "EMAIL" or
 * "PHONE") returns the link value for that range.
 */
private fun AnnotatedString.Builder.addStyleAndAnnotation(
    styleStart: Int,
    styleEnd: Int,
    linkStyle: SpanStyle,
    annotationType: String,
    annotationValue: String
) {
    this.addStyle(linkStyle, styleStart, styleEnd)
    this.addStringAnnotation(tag = annotationType, annotation = annotationValue, start = styleStart, end = styleEnd)
}

/**
 * Annotates URLs, emails and phone numbers not already covered by an annotation. Only annotations
 * present before this call are checked, so new matches are not compared with one another. The
 * returned counts include only links added here.
 */
fun AnnotatedString.Builder.detectAndAnnotateRemainingUrlsAsLinks(
    text: String,
    linkTextColor: Color,
): Links {
    var currentUrlCount = 0
    var currentPhoneCount = 0
    var currentEmailCount = 0

    val remainingLinkStyle = SpanStyle(
        color = linkTextColor,
        textDecoration = TextDecoration.Underline
    )

    // Get the string that has been built so far to check against existing annotations.
    val accumulatedString = this.toAnnotatedString()
    val accumulatedStringLength = accumulatedString.text.length
    // This snapshot is taken once, before anything is added.
    val existingAnnotations = accumulatedString.getStringAnnotations(0, accumulatedStringLength)

    // Links are detected on the whole text; matches overlapping an existing annotation are skipped.

    // 1. Detect web URLs
    val urlInfos = LinkExtractor.extractWebUrls(text)

    for (urlInfo in urlInfos) {
        if (!isRangeAlreadyAnnotated(urlInfo.start, urlInfo.end, existingAnnotations)) {
            addStyleAndAnnotation(styleStart = urlInfo.start, styleEnd = urlInfo.end, linkStyle = remainingLinkStyle, annotationType = "URL", annotationValue = urlInfo.url)
            currentUrlCount++
        }
    }

    // 2. Detect email addresses
    val emailRegex = Patterns.EMAIL_ADDRESS
    val emailMatcher = emailRegex.matcher(text)
    while (emailMatcher.find()) {
        val start = emailMatcher.start()
        val end = emailMatcher.end()

        val potentialEmail = emailMatcher.group()
        if (!isRangeAlreadyAnnotated(start, end, existingAnnotations)) {
            addStyleAndAnnotation(styleStart = start, styleEnd = end, linkStyle = remainingLinkStyle, annotationType = "EMAIL", annotationValue = potentialEmail)
            currentEmailCount++
        }
    }

    // 3. Detect Phone numbers
    val phoneRegex = Patterns.PHONE
    val phoneMatcher = phoneRegex.matcher(text)
    while (phoneMatcher.find()) {
        val start = phoneMatcher.start()
        val end = phoneMatcher.end()

        val potentialPhone = phoneMatcher.group()
        // A phone match also needs 6 to 15 digits.
        if (potentialPhone.isPhoneNumberWithinARange() && !isRangeAlreadyAnnotated(start, end, existingAnnotations)) {
            addStyleAndAnnotation(styleStart = start, styleEnd = end, linkStyle = remainingLinkStyle, annotationType = "PHONE", annotationValue = potentialPhone)
            currentPhoneCount++
        }
    }

    return Links(webLinkCount = currentUrlCount, emailCount = currentEmailCount, phoneCount = currentPhoneCount)
}

/**
 * Applies the default color to all of text, then annotates URLs, emails and phones in that order.
 * URLs and emails are added without overlap checks, and only phone matches are skipped when they
 * overlap an earlier range.
 */
fun formatTextAsFormattedTextResult(
    text: String,
    defaultTextColor: Color,
    linkTextColor: Color
): FormattedTextResult {

    val defaultStyle = SpanStyle(
        color = defaultTextColor
    )

    val linkStyle = SpanStyle(
        color = linkTextColor,
        textDecoration = TextDecoration.Underline
    )

    val addedRanges = mutableListOf<IntRange>()

    // 1. Detect Phone numbers
    val phoneRegex = Patterns.PHONE
    val phoneMatcher = phoneRegex.matcher(text)

    // 2. Detect web URLs
    val urlInfos = LinkExtractor.extractWebUrls(text)

    // 3. Detect email addresses
    val emailRegex = Patterns.EMAIL_ADDRESS
    val emailMatcher = emailRegex.matcher(text)

    // Build links and style text
    val builder = AnnotatedString.Builder()

    // The style is pushed before appending so it covers all of text. toAnnotatedString runs before
    // the pop in finally.
    val defaultStyleIndex = builder.pushStyle(defaultStyle)
    try {
        var urlCount = 0
        var emailCount = 0
        var phoneCount = 0

        // Create spannable with styles and annotations
        builder.append(text)

        for (urlInfo in urlInfos) {
            val start = urlInfo.start
            val end = urlInfo.end

            // 1. Apply Styling for the URL (link color, Underline)
            builder.addStyleAndAnnotation(styleStart = start, styleEnd = end, linkStyle = linkStyle, annotationType = "URL", annotationValue = urlInfo.url)

            addedRanges.add(start until end)
            urlCount++
        }

        // (Apply the same logic for Emails and Phones)
        while (emailMatcher.find()) {
            val start = emailMatcher.start()
            val end = emailMatcher.end()
            val potentialEmail = emailMatcher.group()

            builder.addStyleAndAnnotation(styleStart = start, styleEnd = end, linkStyle = linkStyle, annotationType = "EMAIL", annotationValue = potentialEmail)

            addedRanges.add(start until end)
            emailCount++
        }

        while (phoneMatcher.find()) {
            val start = phoneMatcher.start()
            val end = phoneMatcher.end()
            val potentialPhone = phoneMatcher.group()

            if (!potentialPhone.isPhoneNumberWithinARange()) continue
            val newRange = start until end

            // **Separator Logic:** Check if the new range overlaps with any existing range
            val rangeAlreadyAnnotated = addedRanges.any { newRange.first <= it.last && it.first <= newRange.last }

            if (!rangeAlreadyAnnotated) {
                // Apply the style and add the new range
                builder.addStyleAndAnnotation(styleStart = start, styleEnd = end, linkStyle = linkStyle, annotationType = "PHONE", annotationValue = potentialPhone)
                addedRanges.add(newRange)
                phoneCount++
            }
        }

        return FormattedTextResult(builder.toAnnotatedString(), Links(webLinkCount = urlCount, emailCount = emailCount, phoneCount = phoneCount))
    } finally {
        builder.pop(defaultStyleIndex)
    }
}

/**
 * Only digit characters count, so spaces, dashes, plus signs and parentheses are ignored. For
 * example, "+1 (555) 123-4567" has 11 digits and passes, while "12-34" has 4 and fails.
 */
private fun String.isPhoneNumberWithinARange(): Boolean {
    val digitsOnly = StringBuilder()
    for (char in this) {
        if (char.isDigit()) {
            digitsOnly.append(char)
        }
    }

    val numDigits = digitsOnly.toString().length

    // Accept numbers with 6 to 15 digits
    return numDigits in 6..15
}

/**
 * Helper function to check if there is *any* overlap (collision) between the new range
 * and any of the already established ranges in the existingAnnotations list.
 */
private fun isRangeAlreadyAnnotated(newStart: Int, newEnd: Int, existingAnnotations: List<AnnotatedString.Range<String>>): Boolean {
    // An annotation with any tag collides if it overlaps the half-open range from newStart to
    // newEnd. An annotation over 5 to 10 does not collide with 10 to 12.
    for (annotation in existingAnnotations) {
        val newRange = annotation.start to annotation.end
        val (start, end) = newRange
        // Two ranges overlap if: (newStart < end) AND (newEnd > start)
        val overlap = newStart < end && newEnd > start

        if (start <= newStart && end >= newEnd || overlap) {
            return true // Collision detected
        }
    }
    return false // No collision
}
