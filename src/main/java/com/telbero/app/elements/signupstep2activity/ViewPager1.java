/*
 * Hosts the two-page sign-up pager: its adapter serves a PagerView3Page at position 0 and a
 * PagerView4Page at position 1. When a page is selected, the listener finds that page's inner
 * pager view and calls its onPageVisible hook. The constructor needs a FragmentActivity context
 * for the fragment manager, and the selection listener is set on each attach, replacing any
 * earlier one.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.telbero.app.R;
import com.telbero.app.fragments.PagerView3Page;
import com.telbero.app.fragments.PagerView4Page;

public class ViewPager1 extends ViewPager {
  public Adapter adapter;
  private int lastPageIndex = 0;
  ViewPager1 self = this;

  public ViewPager1(Context context, AttributeSet attrs) {
    super(context, attrs);
    // With two pages, a limit of one keeps the neighbouring page fragment built alongside the
    // current one.
    this.setOffscreenPageLimit(1);
    setupAdapter(((FragmentActivity) getContext()).getSupportFragmentManager());
  }

  public ViewPager1(Context context) {
    this(context, null);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        View view;
        Boolean forward = (position > lastPageIndex);
        lastPageIndex = position;
        switch (position) {
          case 0:
            // A FragmentPagerAdapter's instantiateItem returns the fragment already held for that
            // position and creates one through getItem only if none exists, so this reaches the
            // live page view.
            view = ((PagerView3Page) adapter.instantiateItem(ViewPager1.this, position)).getView();
            ((PagerView3) view.findViewById(R.id.pager_view3)).onPageVisible();
            break;
          case 1:
            view = ((PagerView4Page) adapter.instantiateItem(ViewPager1.this, position)).getView();
            ((PagerView4) view.findViewById(R.id.pager_view4)).onPageVisible();
            break;
        }
      }
    });
  }

  public void setupAdapter(FragmentManager fragmentManager) {
    adapter = new Adapter(fragmentManager);
    setAdapter(adapter);
  }

  public class Adapter extends FragmentPagerAdapter {
    private final int NUM_ITEMS = 2;

    public Adapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return new PagerView3Page();
        case 1:
          return new PagerView4Page();
        default:
          // Not reached while getCount() stays at 2, since the pager asks only for positions 0 and
          // 1.
          return null;
      }
    }
  }
}
