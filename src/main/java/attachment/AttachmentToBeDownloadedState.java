/*
 * Singleton state value for an attachment awaiting download; equals accepts any instance of this
 * class and hashCode is fixed, so all instances compare equal.
 */
package attachment;

import common.MaterialThemeAccess;

public final class AttachmentToBeDownloadedState extends MaterialThemeAccess {

  public static final AttachmentToBeDownloadedState INSTANCE = new AttachmentToBeDownloadedState();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AttachmentToBeDownloadedState)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -227429599;
  }

  @Override
  public final String toString() {
    return "AttachmentToBeDownloaded";
  }
}
