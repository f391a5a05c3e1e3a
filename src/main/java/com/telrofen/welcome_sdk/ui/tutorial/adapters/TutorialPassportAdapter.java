/*
 * Supplies the pages of the passport tutorial pager: four passport pages, preceded by an age
 * assurance page when the constructor flag is set. The page count is fixed at construction, and
 * getItem maps each pager position to a new fragment from that page's newInstance factory. Two
 * static counters are shared by all instances of this adapter; getCount always rewrites both, and
 * getItem rewrites lastSlot only on the age assurance path.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z1_2;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialAgeAssuranceFragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends z1_2 {
    private static int pageCursor = 1;
    private static int lastSlot;
    private final boolean withAgeAssurance;
    private final int pageCount;

    public TutorialPassportAdapter(FragmentManager fm, boolean withAgeAssurance) {
        super(fm, 1);
        this.withAgeAssurance = withAgeAssurance;
        this.pageCount = withAgeAssurance ? 5 : 4;
    }

    @Override
    public int getCount() {
        // Sets the shared cursor from the last slot before the count is read; starting from a
        // lastSlot of 0, the cursor becomes 43 and lastSlot becomes 60.
        int cursor = pageCursor = (lastSlot + 43) % 128;
        int total = pageCount;
        int slot = cursor + 17;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            int denominator = 40 / 0;
        }
        return total;
    }

    @Override
    public Fragment getItem(int position) {
        // Without the age assurance page, positions start at the first passport page.
        int normalized = withAgeAssurance ? position : position + 1;
        // With the flag off, the switch never reaches case 0, so a call without the age assurance
        // page leaves both static fields as they were.
        if (withAgeAssurance) {
            lastSlot = (pageCursor + 81) % 128;
        }
        // With the flag off, position 0 becomes 1 and yields the first passport page; with it on,
        // position 0 yields the age assurance page and position 4 the last passport page.
        switch (normalized) {
            case 0: {
                TutorialAgeAssuranceFragment fragment = TutorialAgeAssuranceFragment.newInstance();
                int slot = pageCursor + 73;
                lastSlot = slot % 128;
                if (slot % 2 != 0) {
                    int denominator = 99 / 0;
                }
                return fragment;
            }
            case 1:
                return TutorialPassport1Fragment.newInstance();
            case 2:
                return TutorialPassport2Fragment.newInstance();
            case 3:
                return TutorialPassport3Fragment.newInstance();
            case 4:
                return TutorialPassport4Fragment.newInstance();
            default:
                // Any position that normalizes beyond 4 yields null.
                return null;
        }
    }
}
