/*
 * Two-page pager for the add-inmate flow. It builds a fragment adapter over the activity's support
 * FragmentManager, and each time a page is selected it finds that page's pager view inside the
 * page fragment and calls onPageVisible on it. The context must be a FragmentActivity, because the
 * constructor casts it to reach the fragment manager.
 */
package com.telbero.app.elements.addnewinmateactivity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.telbero.app.R;
import com.telbero.app.fragments.PagerView1Page;
import com.telbero.app.fragments.PagerView2Page;

public class ViewPager1 extends ViewPager {

    /**
     * Index of the most recently selected page, starting at 0.
     */
    private int lastPageIndex = 0;
    public Adapter adapter;
    ViewPager1 self = this;

    public ViewPager1(Context context) {
        this(context, null);
    }
    public ViewPager1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // A limit of 1 keeps one page alive on each side; with only two pages, both stay created.
        setOffscreenPageLimit(1);
        setupAdapter(((FragmentActivity) getContext()).getSupportFragmentManager());

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                Boolean goingRight = (position > lastPageIndex);
                lastPageIndex = position;

                // instantiateItem returns the fragment already added for that position when there
                // is one, so this reaches the live page; that fragment's view must exist, or
                // getView() is null.
                switch (position) {
                    case 0:
                ((PagerView1)((PagerView1Page)adapter.instantiateItem(ViewPager1.this,
                position)).getView().findViewById(R.id.pager_view1)).onPageVisible();

                    break;
                    case 1:
                ((PagerView2)((PagerView2Page)adapter.instantiateItem(ViewPager1.this,
                position)).getView().findViewById(R.id.pager_view2)).onPageVisible();

                    break;
                }

            }


        });
    }

    public void setupAdapter(FragmentManager fragmentManager) {
        this.adapter = new Adapter(fragmentManager);
        this.setAdapter(adapter);
    }

    public class Adapter extends FragmentPagerAdapter {
        private final int NUM_ITEMS = 2;

        public Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 map to the two page fragments; any other position returns null,
            // and getCount's value of 2 keeps the pager from requesting one.
            switch (position) {

            case 0:
                return new PagerView1Page();
            case 1:
                return new PagerView2Page();
            }

            return null;
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

    }

}
