package com.mindorks.framework.mvp.gbui.me.sport.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mindorks.framework.mvp.gbui.me.sport.detail.detail.DetailFragment;
import com.mindorks.framework.mvp.gbui.me.sport.detail.track.TrackFragment;

/**
 * Supplies the detail screen's pages to a ViewPager: a track page at position 0 and a detail page
 * at position 1. Each page is built new when the pager asks for it.
 */
public class SportDetailFragment extends FragmentStatePagerAdapter {

    /**
     * This starts at zero, so the pager shows no pages until setPageCount is called. setUp sets it
     * to 2.
     */
    private int pageCount = 0;


    public SportDetailFragment(FragmentManager fm) {
        super(fm);
    }

    public void setPageCount(int count) {
        pageCount = count;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TrackFragment.newInstance();
            case 1:
                return DetailFragment.newInstance();
        }
        // Positions other than 0 and 1 get null, so pageCount has to stay at 2 or less.
        return null;
    }

}
