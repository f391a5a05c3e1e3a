/*
 * Builds keys by joining a fixed prefix and a key with an underscore. Only keys made entirely of
 * Unicode letters and digits are accepted.
 */
package app.phone;

import java.util.regex.Pattern;

import app.util2.Utils;

public final class PrefixedKeyGenerator implements KeyBuilder {

  public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
  public final String prefix;

  public PrefixedKeyGenerator(String prefix) {
    // The underscore separator is added once here. For example, the prefix "user" becomes "user_".
    this.prefix = prefix.concat("_");
  }

  @Override
  public String buildKey(Object key) {
    String stringKey = key.toString();
    // A key of 42 gives "user_42". A key of "a-b" or an empty string fails the pattern and throws.
    // A null key throws NullPointerException.
    if (VALID_KEY_PATTERN.matcher(stringKey).matches()) {
      return prefix + key;
    } else {
      throw new IllegalArgumentException(Utils.concat("Invalid key: ", stringKey));
    }
  }
}
