/*
 * Shows the fourth passport tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates the page layout. Two static counters shared across all instances are
 * rewritten by each call, starting from a stateToken of 0 and a lastToken of 1.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    private static int stateToken;
    private static int lastToken = 1;

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment fragment = new TutorialPassport4Fragment();
        int slot = lastToken + 121;
        // With lastToken at its initial 1, the slot is 122, so stateToken becomes 122.
        stateToken = slot % 128;
        if (slot % 2 != 0) {
            int denominator = 76 / 0;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateToken = (lastToken + 119) % 128;
        // attachToRoot is false since the fragment manager attaches the returned view to the
        // container.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, container, false);
        int slot = (stateToken + 73) % 128;
        lastToken = slot;
        if (slot % 2 == 0) {
            throw null;
        }
        return fragmentView;
    }
}
