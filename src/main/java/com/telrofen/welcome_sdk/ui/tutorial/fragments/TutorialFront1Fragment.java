/*
 * Shows the first front tutorial page by inflating its layout in onCreateView, with newInstance
 * creating the fragment without arguments. The class keeps two static counters that all of its
 * instances share and that every call rewrites.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends Fragment {
    private static int stateToken = 1;
    private static int lastToken;

    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment fragment = new TutorialFront1Fragment();
        int slot = lastToken + 113;
        // On the first call lastToken is still 0, so stateToken becomes 113.
        stateToken = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateToken = (lastToken + 97) % 128;
        // Not attached here; the fragment manager places the returned view in the container.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, container, false);
        int slot = (lastToken + 47) % 128;
        stateToken = slot;
        if (slot % 2 == 0) {
            throw null;
        }
        return fragmentView;
    }
}
