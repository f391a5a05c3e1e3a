package co.fentetia.views.markup;

/**
 * Has no members; the clickable span is MarkupParserSpan.
 */
public class MarkupParser {
}
