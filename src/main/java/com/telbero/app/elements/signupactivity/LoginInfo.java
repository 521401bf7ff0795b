/*
 * Container for the signup credentials page. When attached to a window, it takes focus, installs a
 * key listener and looks up its nested step-one form.
 */
package com.telbero.app.elements.signupactivity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.telbero.app.R;

public class LoginInfo extends ConstraintLayout
{

	public LoginInfo(final Context context)
	{
		super(context);
	}

	public LoginInfo(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LoginInfo(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public SignupStep1 signupStep1;

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// The view must be focusable in touch mode for its key listener to get events. The
		// listener returns false for every key, back included, so each event stays unhandled and
		// normal processing such as back navigation goes on.
		this.setFocusableInTouchMode(true);
		this.requestFocus();
		this.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(final View v, final int keyCode, final KeyEvent event)
			{
				switch(keyCode)
				{
					case KeyEvent.KEYCODE_BACK:
						return false;
					default:
						break;
				}

				return false;
			}
		});

		this.signupStep1 = (SignupStep1) this.findViewById(R.id.signupstep1);
	}

	private FragmentManager fragmentManager;

	/**
	 * SignUpFORM calls this when the pager selects page 0.
	 */
	public void onPageVisible()
	{
	}

}
