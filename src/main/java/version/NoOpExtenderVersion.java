/*
 * Version helper that reports no version at all by returning null.
 */
package version;

public final class NoOpExtenderVersion extends ComposeEffectHelper {

  @Override
  public final SemanticVersion getVersion() {
    return null;
  }
}
