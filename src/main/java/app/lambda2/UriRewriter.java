package app.lambda2;

import android.net.Uri;

/**
 * Interface for rewriting URIs.
 */
public interface UriRewriter {
  /**
   * Returns the URI to use in place of the one given.
   */
  Uri rewrite(Uri uri);
}
