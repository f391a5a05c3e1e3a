/*
 * Holds four shared Key2 constants: one wrapping -1, and three separate instances that each wrap
 * null.
 */
package app.image2;

import app.state.Key2;

public abstract class ImageSentinels {
  public static final Key2 negativeOne = new Key2(-1);
  public static final Key2 nullValue = new Key2(null);
  public static final Key2 nullValueAlt = new Key2(null);
  public static final Key2 nullValueExtra = new Key2(null);

  public ImageSentinels() {
  }
}
