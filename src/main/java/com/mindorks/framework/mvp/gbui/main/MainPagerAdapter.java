/*
 * Supplies the main screen's pages, with StateFragment at position 0 and MeFragment at position 1,
 * and a page count set from outside.
 */
package com.mindorks.framework.mvp.gbui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mindorks.framework.mvp.gbui.me.MeFragment;
import com.mindorks.framework.mvp.gbui.state.StateFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Zero until setCount, so no pages show before MainActivity sets it to 2.
     */
    private int count = 0;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, and any position other than 0 or 1 returns null.
        switch (position) {
            case 0:
                return StateFragment.newInstance();
            case 1:
                return MeFragment.newInstance();
            default:
                return null;
        }
    }
}
