package startup;

import android.content.Context;

import java.util.List;

/**
 * A startup component whose listed dependencies are initialized before its create runs.
 */
public interface Initializer {
  /**
   * Initializes and returns the component.
   * @param context Application context.
   * @return The initialized component.
   */
  Object create(Context context);

  /**
   * @return List of other dependencies that must be initialized first.
   */
  List getDependencies();
}
