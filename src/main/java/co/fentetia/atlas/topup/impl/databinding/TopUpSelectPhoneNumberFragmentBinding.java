package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ja.a_2;

/**
 * Same shape as the offers binding: a FrameLayout root plus recyclerView, both stored without null
 * checks.
 */
public final class TopUpSelectPhoneNumberFragmentBinding implements a_2 {
    public final FrameLayout  rootView;

    public final RecyclerView  recyclerView;

    public TopUpSelectPhoneNumberFragmentBinding(FrameLayout rootView,  RecyclerView recyclerView) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
