/*
 * Shows the age assurance tutorial page: newInstance builds the fragment without arguments, and
 * onCreateView inflates its layout. Two static counters shared by every instance of this class are
 * rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialAgeAssuranceFragment extends Fragment {
    private static int stateToken = 1;
    private static int lastToken;

    public static TutorialAgeAssuranceFragment newInstance() {
        TutorialAgeAssuranceFragment fragment = new TutorialAgeAssuranceFragment();
        // On the first call stateToken is still 1, so lastToken becomes 114.
        lastToken = (stateToken + 113) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateToken = (lastToken + 1) % 128;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.onboard_sdk_fragment_tutorial_age_assurance, container, false);
        stateToken = (lastToken + 87) % 128;
        return fragmentView;
    }
}
