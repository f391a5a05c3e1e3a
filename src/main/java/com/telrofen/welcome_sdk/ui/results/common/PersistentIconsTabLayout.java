/*
 * A TabLayout that puts a custom icon view on each tab linked to a ViewPager and refreshes those
 * icons whenever the pager's adapter reports a data change. setupWithViewPagerAndIconProvider
 * links the tabs and subscribes to refreshSubject on the main thread. It then pushes one signal at
 * once and registers a DataSetObserver that pushes another signal on each change. applyIcons asks
 * a PageIconProvider for a drawable resource per page and gives the matching tab a new image view.
 * The subscription is kept in disposables and disposed when the view leaves the window.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.work.p_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.h_2;
import com.telrofen.welcome_sdk.data.local.ErrorHandler;

import disposal.Closeable2;
import schedulers.MainThreadSchedulers;

public class PersistentIconsTabLayout extends TabLayout {
    /**
     * Each emitted object is only a trigger to redo the icons; its value is never read.
     */
    io.reactivex.subjects.a_2 refreshSubject = new io.reactivex.subjects.a_2();
    /**
     * Holds the icon-refresh subscription so onDetachedFromWindow can end it.
     */
    private Closeable2 disposables = new Closeable2();
    private static int sequenceState = 1;
    private static int sequenceTemp = 0;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    /**
     * Creates a wrap-content image view showing the given icon resource
     */
    private static View createIconView(Context context, int resId) {
        // A new view is built for every call, so each refresh replaces the tab's previous icon
        // view instead of reusing it.
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sequenceTemp = (sequenceState + 61) % 128;
        imageView.setImageResource(resId);
        return imageView;
    }

    /**
     * iterates over tabs and assigns each view to a proper tab on provided ViewPager
     */
    private void applyIcons(ViewPager viewPager, PageIconProvider pageIconProvider, Object ignored) throws Exception {
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        // With no adapter there is no page count, so no tab gets an icon.
        if (pagerAdapter != null) {
            sequenceTemp = (sequenceState + 31) % 128;
            // Loops over the adapter's page count, not the tab count; getTabAt returns null for
            // any page without a tab, and that page is skipped.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                sequenceTemp = (sequenceState + 73) % 128;
                h_2 tabAt = getTabAt(i);
                if (tabAt != null) {
                    sequenceTemp = (sequenceState + 87) % 128;
                    // The icon resource comes from the provider by page position, so page i always
                    // gets getPageIcon(i) from the tab at the same position.
                    tabAt.e = createIconView(viewPager.getContext(), pageIconProvider.getPageIcon(i));
                    tabAt.a();
                }
            }
        }
        sequenceState = (sequenceTemp + 95) % 128;
        if (sequenceState % 2 == 0) {
            throw null;
        }
    }

    /**
     * Lets applyIcons, which declares Exception, be called where checked exceptions are not
     * allowed. Any failure is rethrown as the original Throwable rather than being wrapped.
     */
    public static void applyIconsSafely(PersistentIconsTabLayout persistentIconsTabLayout, ViewPager viewPager, PageIconProvider pageIconProvider, Object obj) {
        try {
            persistentIconsTabLayout.applyIcons(viewPager, pageIconProvider, obj);
        } catch (Throwable th) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler
            // that this path ends.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        sequenceTemp = (sequenceState + 87) % 128;
        // Ends the icon subscription before the view detaches, so no later refresh touches tabs
        // that are off screen.
        disposables.dispose();
        super.onDetachedFromWindow();
        sequenceTemp = (sequenceState + 3) % 128;
        if (sequenceTemp % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets up the tabs with the given ViewPager and keeps each tab's icon from the provider,
     * also after the adapter's data changes
     */
    public void setupWithViewPagerAndIconProvider(ViewPager viewPager, PageIconProvider pageIconProvider) {
        // Runs even when viewPager or the provider is null, so tabs are still linked without
        // custom icons in that case.
        setupWithViewPager(viewPager);
        if (viewPager != null) {
            sequenceState = (sequenceTemp + 115) % 128;
            if (pageIconProvider != null) {
                // observeOn moves each refresh onto the main thread, where views may be built;
                // failures go to ErrorHandler(7) instead of ending in an unhandled error.
                disposables.add(refreshSubject.observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new p_2(this, viewPager, pageIconProvider, 4), new ErrorHandler(7)));
                // Triggers the first refresh at once, so icons appear without waiting for a data
                // change.
                refreshSubject.onNext(new Object());
                PagerAdapter adapter = viewPager.getAdapter();
                // Only the adapter present at this call is observed.
                if (adapter != null) {
                    adapter.registerDataSetObserver(new DataSetObserver() {
                        private static int sequenceState;
                        private static int sequenceTemp = 1;

                        @Override
                        public void onChanged() {
                            // Each adapter data change re-emits into the subject, so tabs rebuilt
                            // by the TabLayout get their icons again.
                            refreshSubject.onNext(new Object());
                            int i = sequenceState + 31;
                            sequenceTemp = i % 128;
                            if (i % 2 == 0) {
                                throw null;
                            }
                        }
                    });
                    sequenceTemp = (sequenceState + 53) % 128;
                }
            }
        }
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }


    /**
     * The unchecked cast to T is erased at runtime, so the original exception is thrown unchanged,
     * even if it is checked. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
