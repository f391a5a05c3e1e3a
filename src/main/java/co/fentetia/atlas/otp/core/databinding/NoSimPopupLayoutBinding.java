package co.fentetia.atlas.otp.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ja.a_2;

public final class NoSimPopupLayoutBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Only the root frame is kept; the bg image view argument is not retained.
     */
    public NoSimPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
