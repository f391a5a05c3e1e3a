/*
 * Wraps an existing touch listener so that each touch on a view is appended to the shared
 * ScreenActionTracker view list. A shared clear flag, set while one event is handled, decides
 * whether the next event starts a fresh list. The delegate's result is returned when it is called;
 * every other path returns false.
 */
package com.uxcam.internals.screenaction;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.uxcam.screenaction.models.UXCamView;
import com.uxcam.screenaction.tracker.ScreenActionTracker;
import com.uxcam.screenaction.utils.Util;

import java.util.ArrayList;

public final class TouchEventTracker implements View.OnTouchListener
{
    public final ViewEventResolver viewNameResolver;
    public final View.OnTouchListener delegateListener;
    public int position;

    public TouchEventTracker(View.OnTouchListener delegateListener, int position)
    {
        this.viewNameResolver = new ViewEventResolver();
        this.delegateListener = delegateListener;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        try
        {
            // A flag left by an earlier up or cancel, or by a touch on a top-level group, starts a
            // new list here, so a new gesture does not inherit old views. A cancel never starts
            // one.
            if (event.getAction() != MotionEvent.ACTION_CANCEL && ScreenActionTracker.getClearViewArray()) {
                ScreenActionTracker.Companion.getClass();
                ScreenActionTracker.viewArrayList = new ArrayList();
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            {
                ScreenActionTracker.setClearViewArray(true);
            }
            else
            {
                if(view instanceof ViewGroup)
                {
                    // Counts View ancestors: a group directly under the topmost view of the
                    // hierarchy gets 1, and only that case sets the flag.
                    int nestedLevel = 0;
                    for(ViewParent parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent())
                    {
                        nestedLevel += 1;
                    }
                    ScreenActionTracker.setClearViewArray(nestedLevel == 1);
                }else ScreenActionTracker.setClearViewArray(false);
            }

            // Every event, up and cancel included, adds a record stamped with this listener's
            // position and the current time.
            UXCamView uxCamView = new UXCamView(view, new Rect());
            uxCamView.setPosition(position);
            uxCamView.setTime(Util.getCurrentUxcamTime(Util.a));
            viewNameResolver.setViewNameAndEventToUXCamView(view, uxCamView);
            ScreenActionTracker.getViewArrayList().add(uxCamView);

            // forward only when the touch is dispatched by View itself
            if (delegateListener != null && Thread.currentThread().getStackTrace()[3]
                    .getClassName().equals(View.class.getName())) {
                return delegateListener.onTouch(view, event);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

}
