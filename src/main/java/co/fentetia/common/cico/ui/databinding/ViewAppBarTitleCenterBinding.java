/*
 * Binds an already inflated app bar layout to its toolbar and title text view. The root must be an
 * AppBarLayout, and it is cast before any child lookup. The toolbar is checked before the title,
 * so each failure reports the single id that was missing first.
 */
package co.fentetia.common.cico.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class ViewAppBarTitleCenterBinding implements ViewBinding
{
    public final AppBarLayout rootView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    
    public ViewAppBarTitleCenterBinding(final AppBarLayout rootView, final Toolbar toolbar, final TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    
    public static ViewAppBarTitleCenterBinding bind(final View view) {
        // A root of another type throws ClassCastException here, before either lookup runs.
        final AppBarLayout appBarLayout = (AppBarLayout)view;
        final int id = R.id.toolbar;
        final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            final int id2 = R.id.toolbar_title;
            // The title is looked up under the root, not under the toolbar, so it is found
            // wherever it sits below the app bar.
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, id2);
            if (textView != null) {
                return new ViewAppBarTitleCenterBinding(appBarLayout, toolbar, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
    
    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }
}
