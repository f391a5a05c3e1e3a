package co.fentetia.views.markup;

/**
 * Has no members; the clickable span is MarkupParser$1.
 */
public class MarkupParser {
}
