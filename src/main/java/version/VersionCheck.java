package version;

public final class VersionCheck {
  public static final VersionCheck INSTANCE = new VersionCheck();
  public final SemanticVersion minVersion = SemanticVersion.parse("1.5.0");

  /**
   * True when the bundled major is higher than the vendor's, or the majors match and the bundled
   * minor is not lower. Patch is ignored.
   */
  public static boolean isVendorAtLeast(SemanticVersion vendorVersion) {
    SemanticVersion vendorBundled = VersionCheck.INSTANCE.minVersion;

    if (vendorBundled.major != vendorVersion.major) {
      return Integer.compare(vendorBundled.major, vendorVersion.major) >= 0;
    }

    return Integer.compare(vendorBundled.minor, vendorVersion.minor) >= 0;
  }
}
