/*
 * Binds the no_sim_popup_layout views. inflate creates the layout and passes its root to bind,
 * which finds the background image and the close button by id and wraps them with the root frame.
 * Callers use inflate or bind to get a checked binding; the constructor does no checks.
 */
package co.fentetia.atlas.otp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class NoSimPopupLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final View closeButton;

    /**
     * Keeps the root frame, the background image and the close button of no_sim_popup_layout.
     */
    public NoSimPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg, @NonNull View closeButton) {
        this.rootView = rootView;
        this.bg = bg;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoSimPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own root; attaching
        // here would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.no_sim_popup_layout, parent, false);
        // Attaches only when asked and a parent exists, so a null parent with attachToParent true
        // leaves the view detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoSimPopupLayoutBinding bind(@NonNull View rootView) {
        ImageView bg = rootView.findViewById(R.id.bg);
        View closeButton = rootView.findViewById(R.id.close_button);
        // Throws if either id is absent from the inflated tree.
        if (bg == null || closeButton == null) {
            throw new NullPointerException("Missing required view in no_sim_popup_layout");
        }
        // The cast requires the layout root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new NoSimPopupLayoutBinding((FrameLayout) rootView, bg, closeButton);
    }
}
