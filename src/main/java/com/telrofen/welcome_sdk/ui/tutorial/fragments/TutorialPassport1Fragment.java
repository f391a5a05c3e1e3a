/*
 * Shows the first passport tutorial page: newInstance creates the fragment without arguments, and
 * onCreateView inflates the page layout. Two static counters shared by every instance of this
 * class are rewritten on each call, and onCreateView picks its inflate call from the parity of the
 * updated stateToken.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {
    private static int stateToken = 1;
    private static int lastToken;

    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment fragment = new TutorialPassport1Fragment();
        // From the initial stateToken of 1, the first call sets lastToken to 74.
        lastToken = (stateToken + 73) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int slot = (lastToken + 9) % 128;
        stateToken = slot;
        View fragmentView;
        if (!(slot % 2 != 0)) {
            fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, container, true);
        } else {
            // Odd slots take this path and inflate the page unattached, returning the new page
            // view for the fragment manager to add.
            fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, container, false);
        }
        return fragmentView;
    }
}
