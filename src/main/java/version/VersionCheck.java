package version;

public final class VersionCheck {
  public static final VersionCheck INSTANCE = new VersionCheck();
  public final SemanticVersion minVersion = SemanticVersion.parse("1.5.0");

  /**
   * True when the vendor's major is higher than the bundled one, or the majors match and the vendor's
   * minor is not lower. Patch is ignored.
   */
  public static boolean isVendorAtLeast(SemanticVersion vendorVersion) {
    SemanticVersion vendorBundled = VersionCheck.INSTANCE.minVersion;

    if (vendorBundled.major != vendorVersion.major) {
      return Integer.compare(vendorVersion.major, vendorBundled.major) >= 0;
    }

    return Integer.compare(vendorVersion.minor, vendorBundled.minor) >= 0;
  }
}
