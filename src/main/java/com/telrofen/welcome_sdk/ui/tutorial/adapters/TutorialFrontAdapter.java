/*
 * Supplies the pages of the front tutorial pager: four front pages, preceded by an age assurance
 * page when the constructor flag is set. The page count is fixed at construction, and getItem
 * turns each pager position into a new fragment from the matching page class's newInstance
 * factory. Two static counters are shared by every instance of this adapter and are rewritten on
 * each getCount and getItem call, so their values depend on the order of calls across all
 * instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z1_2;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialAgeAssuranceFragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends z1_2 {
    /**
     * Static, so the cursor and the last slot are shared by every adapter instance rather than
     * held per adapter; each update is reduced modulo 128, keeping both in 0 to 127.
     */
    private static int pageCursor = 1;
    private static int lastSlot;
    private final boolean withAgeAssurance;
    private final int pageCount;

    public TutorialFrontAdapter(FragmentManager fm, boolean withAgeAssurance) {
        super(fm, 1);
        this.withAgeAssurance = withAgeAssurance;
        // Five pages with the age assurance page and four without; getCount hands this value back
        // unchanged.
        this.pageCount = withAgeAssurance ? 5 : 4;
    }

    @Override
    public int getCount() {
        int slot = pageCursor + 109;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            int total = pageCount;
            int denominator = 28 / 0;
            return total;
        }
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        int slot = pageCursor + 93;
        lastSlot = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
        // Without the age assurance page, positions start at the first front page.
        int normalized = withAgeAssurance ? position : position + 1;
        // With the flag off, position 0 becomes 1 and yields the first front page, and position 3
        // becomes 4 and yields the fourth, so case 0 is reached only when the flag is set.
        switch (normalized) {
            case 0: {
                TutorialAgeAssuranceFragment fragment = TutorialAgeAssuranceFragment.newInstance();
                lastSlot = (pageCursor + 81) % 128;
                return fragment;
            }
            case 1: {
                TutorialFront1Fragment fragment = TutorialFront1Fragment.newInstance();
                lastSlot = (pageCursor + 87) % 128;
                return fragment;
            }
            case 2:
                return TutorialFront2Fragment.newInstance();
            case 3: {
                TutorialFront3Fragment fragment = TutorialFront3Fragment.newInstance();
                // Only this branch moves the shared cursor, and it derives the new value from the
                // slot set at the start of this call; with a cursor of 1 that slot is 94, so the
                // cursor becomes 77.
                pageCursor = (lastSlot + 111) % 128;
                return fragment;
            }
            case 4:
                return TutorialFront4Fragment.newInstance();
            // Positions past the last page yield null; for example, position 4 with the flag off
            // becomes 5.
            default:
                return null;
        }
    }
}
