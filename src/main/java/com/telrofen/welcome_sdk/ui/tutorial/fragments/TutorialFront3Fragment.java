/*
 * Shows the third front tutorial page, created without arguments by newInstance, with its layout
 * inflated in onCreateView. Both methods rewrite two static counters that every instance of this
 * class shares.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    private static int stateToken = 1;
    private static int lastToken;

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment fragment = new TutorialFront3Fragment();
        // With lastToken still at its initial 0, the first call sets stateToken to 65.
        stateToken = (lastToken + 65) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateToken = (lastToken + 101) % 128;
        // Inflated unattached so that the fragment manager can add the returned view to the
        // container.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, container, false);
        int slot = (stateToken + 121) % 128;
        lastToken = slot;
        if (slot % 2 != 0) {
            int denominator = 42 / 0;
        }
        return fragmentView;
    }
}
