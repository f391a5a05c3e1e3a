/*
 * Singleton that stands in for request data when none was set.
 */
package coil.request;

public final class NullRequestData {
    public static final NullRequestData instance = new NullRequestData();

    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
