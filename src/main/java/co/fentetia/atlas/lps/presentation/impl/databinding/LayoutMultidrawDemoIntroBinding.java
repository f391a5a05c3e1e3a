/*
 * Binds the layout_multidraw_demo_intro layout, whose root is a LinearLayoutCompat that is its
 * only exposed view. inflate builds the tree and attaches it to parent only when the caller asks.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;


public final class LayoutMultidrawDemoIntroBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public LayoutMultidrawDemoIntroBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutMultidrawDemoIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params, and attaching is done on
        // the next line. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(mx.com.tala.R.layout.layout_multidraw_demo_intro, parent, false);
        if (attachToParent) parent.addView(root);
        return new LayoutMultidrawDemoIntroBinding((LinearLayoutCompat) root);
    }
}
