/*
 * Shows the second passport tutorial page, created without arguments by newInstance and inflated
 * in onCreateView. Two static counters shared by all instances of the class are rewritten by both
 * methods; stateToken starts at 0 and lastToken at 1.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {
    private static int stateToken;
    private static int lastToken = 1;

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment fragment = new TutorialPassport2Fragment();
        int slot = lastToken + 31;
        // With lastToken at its initial 1, the slot is 32, so stateToken becomes 32.
        stateToken = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastToken = (stateToken + 109) % 128;
        // Inflated unattached because the fragment manager adds the view to the container itself.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, container, false);
        int slot = (stateToken + 5) % 128;
        lastToken = slot;
        if (slot % 2 == 0) {
            throw null;
        }
        return fragmentView;
    }
}
