/*
 * Shows the third passport tutorial page: newInstance builds the fragment with no arguments, and
 * onCreateView inflates its layout. Two static counters shared by every instance of this class
 * change on each call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {
    private static int stateToken = 1;
    private static int lastToken;

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment fragment = new TutorialPassport3Fragment();
        // The first call adds 115 to the initial stateToken of 1, giving a lastToken of 116.
        lastToken = (stateToken + 115) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastToken = (stateToken + 117) % 128;
        // The view is returned unattached, leaving it to the fragment manager to place it in the
        // container.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, container, false);
        int slot = (lastToken + 59) % 128;
        stateToken = slot;
        if (slot % 2 == 0) {
            throw null;
        }
        return fragmentView;
    }
}
