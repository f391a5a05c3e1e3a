/*
 * Contract for drawable items that report a timestamp, visibility and size.
 */
package app.state;

import android.graphics.Canvas;

public interface RenderableItem {
    long getTimestamp();

    boolean isVisible();

    void draw(Canvas canvas);

    int getHeight();

    int getWidth();
}
