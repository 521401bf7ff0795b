/*
 * Pager whose fixed adapter has a single page, inflated from pager_view6 and added straight into
 * the pager with no fragments. The page is destroyed and re-inflated whenever the pager removes
 * it.
 */
package com.telbero.app.elements.signupstep3activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbero.app.R;

/**
 * Sign-up step 3's pager. Its one page is the payment form, PagerView6, added directly to the
 * pager so that the form's parent is this view.
 */
public class ViewPager1 extends ViewPager {

    public ViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Always one page, so instantiateItem ignores position.
                return 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without attaching, because PagerAdapter leaves adding the page to the
                // container to instantiateItem.
                View page = LayoutInflater.from(getContext()).inflate(R.layout.pager_view6, container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem returned as the page's key.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view is its own key, so matching is by identity.
                return view == object;
            }
        });
    }

    public ViewPager1(Context context) {
        // Passes null attributes, so only the default styling applies.
        this(context, null);
    }
}
