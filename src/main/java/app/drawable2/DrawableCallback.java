/*
 * Callback interface notified when a drawable is shown, changed or removed.
 */
package app.drawable2;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableShown(Drawable currentDrawable);

    void onDrawableChanged(Drawable drawable);

    void onDrawableRemoved(Drawable drawable);
}
