package co.fentetia.legacy.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the older helpers that keep a context (Utility's UI helpers read it), with the theme's
 * touch feedback that the older cards set as their foreground. Written from its callers.
 */
public class BaseContextHolder {
    @NonNull
    protected final Context context;

    public BaseContextHolder(@NonNull Context context) {
        this.context = context;
    }

    /** The theme's selectableItemBackground: the ripple a clickable card shows when touched. */
    @Nullable
    public static Drawable getSelectableItemBackground(@NonNull Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    /** [getSelectableItemBackground] under the names that the cards and the status screen call. */
    @Nullable
    public static Drawable getForeground(@NonNull Context context) {
        return getSelectableItemBackground(context);
    }

    @Nullable
    public static Drawable getSelectableForeground(@NonNull Context context) {
        return getSelectableItemBackground(context);
    }
}
