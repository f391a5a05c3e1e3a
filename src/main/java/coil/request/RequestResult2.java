/*
 * Result of an image request: the request and its drawable.
 */
package coil.request;

import android.graphics.drawable.Drawable;

public abstract class RequestResult2 {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
