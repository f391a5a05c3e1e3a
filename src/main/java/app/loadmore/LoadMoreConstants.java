/*
 * Declares an empty final class with no members and no behavior.
 */
package app.loadmore;

public final class LoadMoreConstants {
}
