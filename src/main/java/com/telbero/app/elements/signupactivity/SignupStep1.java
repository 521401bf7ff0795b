/*
 * First signup form. After inflation it binds two labels, a progress bar, and the email, password
 * and confirmation fields, and tints the field underlines black. Its button compares the password
 * with the confirmation: on a match it moves the enclosing signup pager to the next page,
 * otherwise it shows a mismatch dialog whose OK only dismisses it.
 */
package com.telbero.app.elements.signupactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.SignUpActivity;

public class SignupStep1 extends ConstraintLayout
{

	public SignupStep1(final Context context)
	{
		super(context);
	}

	public SignupStep1(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SignupStep1(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public TextView textView8;
	public ProgressBar progressBar4;
	public TextView textView4;
	public AppCompatEditText inputEmail;
	public AppCompatEditText inputPassword;
	public Button textButton1;
	public AppCompatEditText tFPasswordConfirm;

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		textView8 = (TextView) this.findViewById(R.id.text_view81);
		textView8.setMovementMethod(new ScrollingMovementMethod());

		progressBar4 = (ProgressBar) this.findViewById(R.id.progress_bar4);
		// mutate() keeps the tint on this bar only; multiplying by opaque white leaves each color
		// channel unchanged.
		if (progressBar4.getProgressDrawable() != null) progressBar4.getProgressDrawable().mutate().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.MULTIPLY);

		textView4 = (TextView) this.findViewById(R.id.text_view48);
		textView4.setMovementMethod(new ScrollingMovementMethod());

		inputEmail = (AppCompatEditText) this.findViewById(R.id.input_email);
		// The support tint list sets the underline color of an AppCompatEditText on every API
		// level.
		inputEmail.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

		inputPassword = (AppCompatEditText) this.findViewById(R.id.input_password);
		inputPassword.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));

		textButton1 = (Button) this.findViewById(R.id.text_button115);
		textButton1.setTransformationMethod(null);
		textButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v)
			{
				final String password = inputPassword.getText().toString();
				// tFPasswordConfirm is assigned after this listener is set, but it is read only on
				// click, when onFinishInflate has already finished.
				final String passwordConfirm = tFPasswordConfirm.getText().toString();

				// The comparison is exact and case-sensitive, so two empty fields count as a match
				// and advance the page.
				if (password != null && passwordConfirm != null && password.equals(passwordConfirm))
				{
					// This walks two levels up: this view's parent must be a LoginInfo whose
					// parent is the SignUpFORM pager, or the casts throw ClassCastException.
					ViewPager viewPager = (SignUpFORM) ((LoginInfo) SignupStep1.this.getParent()).getParent();

					// From page 0 of 2, the check 0 < 2 passes and the pager moves to page 1.
					if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount())
						viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				}
				else
				{
					final AlertDialog alert = new AlertDialog.Builder(((SignUpActivity) Application.getCurrentActivity()))
							.setTitle("PASSWORD MISMATCH")
							.setMessage("Password confirmation does not match Password. Please re-enter Password Confirmation.")
							.setNeutralButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int which)
								{

								}
							}).create();
					// Outside touches do not close the dialog; OK or back dismisses it, and the
					// fields keep their text for re-entry.
					alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
					alert.show();
				}
			}
		});

		tFPasswordConfirm = (AppCompatEditText) this.findViewById(R.id.tf_password_confirm);
		tFPasswordConfirm.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF000000")));
	}


}
