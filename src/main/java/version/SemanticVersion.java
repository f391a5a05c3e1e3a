/*
 * Immutable major.minor.patch version with an optional description, parsed from strings such as
 * 1.5.0 or 1.5.0-suffix. Ordering, equality and hashing use only the three numbers, so 1.2.0-x
 * equals 1.2.0; the description matters only to toString.
 */
package version;

import android.text.TextUtils;

import j$.util.Objects;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SemanticVersion implements Comparable<SemanticVersion> {
  /**
   * The minor and patch groups are mandatory, so "1.5" does not match; any text after a hyphen
   * becomes the description.
   */
  public static final Pattern VERSION_PATTERN =
      Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:\\-(.+))?");

  private static final SemanticVersion V1_0 = new SemanticVersion(1, 0, 0, "");
  private static final SemanticVersion V1_1 = new SemanticVersion(1, 1, 0, "");
  private static final SemanticVersion V1_2 = new SemanticVersion(1, 2, 0, "");
  public static final SemanticVersion V1_3 = new SemanticVersion(1, 3, 0, "");
  public static final SemanticVersion V1_4 = new SemanticVersion(1, 4, 0, "");
  private static final SemanticVersion V1_5 = new SemanticVersion(1, 5, 0, "");

  public final int major;
  public final int minor;
  public final int patch;
  public final String description;

  public static BigInteger toBigInteger(SemanticVersion version) {
    BigInteger majorBigInt = BigInteger.valueOf(version.major);
    BigInteger minorBigInt = BigInteger.valueOf(version.minor);
    BigInteger patchBigInt = BigInteger.valueOf(version.patch);

    // Each field gets its own 32-bit slot, so 1.2.3 becomes (1<<64)|(2<<32)|3; major then outranks
    // minor, and minor outranks patch.
    return majorBigInt
        .shiftLeft(32)
        .or(minorBigInt)
        .shiftLeft(32)
        .or(patchBigInt);
  }

  public static SemanticVersion parse(String versionString) {
    // Null or empty input returns null instead of throwing.
    if (TextUtils.isEmpty(versionString)) {
      return null;
    }

    Matcher matcher = VERSION_PATTERN.matcher(versionString);
    if (!matcher.matches()) {
      return null;
    }

    // A digit run too long for an int makes parseInt throw NumberFormatException instead of
    // returning null.
    int major = Integer.parseInt(matcher.group(1));
    int minor = Integer.parseInt(matcher.group(2));
    int patch = Integer.parseInt(matcher.group(3));
    String description = matcher.group(4) != null ? matcher.group(4) : "";

    return new SemanticVersion(major, minor, patch, description);
  }

  public SemanticVersion(int major, int minor, int patch, String description) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    // The description must be non-null; parse supplies an empty string when there is no suffix.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public int compareTo(SemanticVersion other) {
    BigInteger thisBigInt = toBigInteger(this);
    BigInteger otherBigInt = toBigInteger(other);
    return thisBigInt.compareTo(otherBigInt);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SemanticVersion)) {
      return false;
    }

    SemanticVersion o = (SemanticVersion) other;

    return Objects.equals(major, o.major)
        && Objects.equals(minor, o.minor)
        && Objects.equals(patch, o.patch);
  }

  @Override
  public int hashCode() {
    return Objects.hash(major, minor, patch);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(major + "." + minor + "." + patch);

    // An empty description prints as a bare 1.2.3; otherwise the output is 1.2.3-desc.
    if (!TextUtils.isEmpty(description)) {
      builder.append("-" + description);
    }

    return builder.toString();
  }
}
