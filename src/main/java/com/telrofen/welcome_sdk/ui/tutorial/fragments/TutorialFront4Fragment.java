/*
 * Shows the fourth front tutorial page: newInstance creates the fragment with no arguments, and
 * onCreateView inflates its layout. Two static counters, shared across all instances, are updated
 * by each call; here stateToken starts at 0 and lastToken at 1.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    private static int stateToken;
    private static int lastToken = 1;

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment fragment = new TutorialFront4Fragment();
        // The first call adds 85 to the initial stateToken of 0, so lastToken becomes 85.
        lastToken = (stateToken + 85) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastToken = (stateToken + 35) % 128;
        // The fragment manager attaches the returned view, so the inflater is told not to.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, container, false);
        int slot = (lastToken + 19) % 128;
        stateToken = slot;
        if (slot % 2 != 0) {
            throw null;
        }
        return fragmentView;
    }
}
