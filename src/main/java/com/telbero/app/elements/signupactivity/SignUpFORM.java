/*
 * Two-page pager for the signup flow: position 0 holds the credentials fragment and position 1 the
 * personal-info fragment. On attach it registers a listener that records the last selected index.
 * On each selection, the listener finds the matching custom view inside that page's fragment and
 * calls its onPageVisible. The constructor takes the support fragment manager from its context, so
 * the pager must be hosted in a FragmentActivity.
 */
package com.telbero.app.elements.signupactivity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.telbero.app.R;
import com.telbero.app.fragments.LoginInfoPage;
import com.telbero.app.fragments.YourInfoPage;

public class SignUpFORM extends ViewPager
{
	public SignUpFORM(final Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// With two pages, a limit of one keeps both fragments alive, so the selected page's view
		// exists when the listener looks it up.
		this.setOffscreenPageLimit(1);

		setupAdapter(((FragmentActivity) this.getContext()).getSupportFragmentManager());
	}

	public SignUpFORM(final Context context)
	{
		this(context, null);
	}

	public void setupAdapter(final FragmentManager fragmentManager)
	{
		adapter = new Adapter(fragmentManager);
		this.setAdapter(adapter);
	}

	public Adapter adapter;

	public class Adapter extends FragmentPagerAdapter
	{
		private final int NUM_ITEMS = 2;

		public Adapter(final FragmentManager fragmentManager)
		{
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(final int position)
		{
			switch(position)
			{
				case 0:
					return new LoginInfoPage();
				case 1:
					return new YourInfoPage();
			}

			// getCount returns 2, so only positions 0 and 1 are requested.
			return null;
		}

		@Override
		public int getCount()
		{
			return NUM_ITEMS;
		}
	}

	private int lastPageIndex = 0;

	/**
	 * Inside the anonymous listener, this means the listener, so the pager is passed to
	 * instantiateItem through this field.
	 */
	SignUpFORM self = this;

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		this.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
			{

			}

			@Override
			public void onPageSelected(final int position)
			{
				final Boolean forward = position > lastPageIndex;

				lastPageIndex = position;

				switch (position)
				{
					case 0:
						// For a page that is already added, instantiateItem returns the existing
						// fragment, whose view holds the target widget id.
						LoginInfo loginInfo = (LoginInfo) ((LoginInfoPage) adapter.instantiateItem(self, position)).getView().findViewById(R.id.login_info);
						loginInfo.onPageVisible();
						break;
					case 1:
						YourInfo yourInfo = (YourInfo) ((YourInfoPage) adapter.instantiateItem(self, position)).getView().findViewById(R.id.your_info);
						yourInfo.onPageVisible();
						break;
					default:
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(final int state)
			{

			}
		});
	}
}
