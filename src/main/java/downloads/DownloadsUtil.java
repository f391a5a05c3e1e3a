/*
 * Declares an empty final class with no fields or methods of its own.
 */
package downloads;

public final class DownloadsUtil {
}
