/*
 * Builds the vendor extension library object lazily, sharing it across instances through a static
 * field, and asks it for its API version by passing the minimum version string. The answer is kept
 * only when it parses and has the minimum's major number; otherwise the version stays null.
 */
package version;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

/** Takes the version reported by the vendor's {@link ExtensionVersionImpl} if its major version matches. */
public final class RuntimeExtenderVersion extends ComposeEffectHelper {
  public static ExtensionVersionImpl sExtensionVersion;

  public SemanticVersion version;

  public RuntimeExtenderVersion() {
    if (sExtensionVersion == null) {
      sExtensionVersion = new ExtensionVersionImpl();
    }
    String vendorVersion =
        sExtensionVersion.checkApiVersion(VersionCheck.INSTANCE.minVersion.toString());

    SemanticVersion vendorSemanticVersion = SemanticVersion.parse(vendorVersion);
    // Example: with minimum 1.5.0, a vendor answer of "1.3.0" is kept, while "2.0.0" or an
    // unparsable string leaves null.
    if (vendorSemanticVersion != null
        && VersionCheck.INSTANCE.minVersion.major == vendorSemanticVersion.major) {
      version = vendorSemanticVersion;
    }

    f0.c_2.m("ExtenderVersion", "Selected vendor runtime: " + version);
  }

  @Override
  public final SemanticVersion getVersion() {
    return version;
  }
}
