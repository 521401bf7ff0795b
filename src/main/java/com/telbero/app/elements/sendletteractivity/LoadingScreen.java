/*
 * Loading overlay for the letter-sending screen. Once it is inflated, it binds a black-tinted
 * spinner, two scrollable text views and a button. The button opens a dialog whose OK handler
 * hides the overlay, shows the activity's form views again through their public fields, and opens
 * a mail chooser with a prefilled support report. Both this view's context and the app's current
 * activity are cast to SendLetterActivity, so the overlay works only inside that activity.
 */
package com.telbero.app.elements.sendletteractivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.SendLetterActivity;

public class LoadingScreen extends ConstraintLayout
{

	public LoadingScreen(final Context context)
	{
		super(context);
	}

	public LoadingScreen(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public LoadingScreen(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public ProgressBar progressCircle1;
	public TextView textView2;
	public TextView textView3;
	public Button textButton2;

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		// Children can be looked up only once inflation has finished, so the lookups happen here
		// and not in the constructors; each id must exist in the inflated layout or the next call
		// on the result throws NullPointerException.
		progressCircle1 = (ProgressBar) this.findViewById(R.id.progress_circle15);
		// mutate() gives this bar its own drawable state, so the MULTIPLY filter does not reach
		// other views sharing the drawable; multiplying by opaque black turns every pixel black.
		if (progressCircle1.getIndeterminateDrawable() != null) progressCircle1.getIndeterminateDrawable().mutate().setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.MULTIPLY);

		textView2 = (TextView) this.findViewById(R.id.text_view212);
		textView2.setMovementMethod(new ScrollingMovementMethod());

		textView3 = (TextView) this.findViewById(R.id.text_view311);
		textView3.setMovementMethod(new ScrollingMovementMethod());

		textButton2 = (Button) this.findViewById(R.id.text_button210);
		// With no transformation, the button text shows as written rather than in the default
		// all-caps style.
		textButton2.setTransformationMethod(null);
		textButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v)
			{
				final AlertDialog alert = new AlertDialog.Builder(((SendLetterActivity) Application.getCurrentActivity()))
						.setTitle("Excessive Load Time Issue")
						.setMessage("This can be caused due to an image size. Our support team will be alerted to fix this for you.")
						.setNeutralButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog, final int which)
							{
								// The constant conditions make this overlay INVISIBLE and every
								// form view below VISIBLE, which restores the screen as it was
								// before loading.
								LoadingScreen.this.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).textButton1.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).txtMessage.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).imageView1.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).imageView2.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).imageView3.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).imageView4.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).btnResetSendLetter.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).textView1.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
								((SendLetterActivity) LoadingScreen.this.getContext()).inmateNameNumber.setVisibility(!Boolean.valueOf(false) ? View.VISIBLE : View.INVISIBLE);

								// The stored username prefixes the body, giving "<username>: Issue
								// with submitting letter/pictures through Android App.".
								final String emailFrom = Application.getSharedPreferenceString("username");
								final String subject = "Letter/Picture Submit Error - Android";
								final String message = emailFrom + ": " + "Issue with submitting letter/pictures through Android App.";
								final Intent email = new Intent(Intent.ACTION_SEND);
								email.setType("message/rfc822");
								email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
								email.putExtra(Intent.EXTRA_SUBJECT, subject);
								email.putExtra(Intent.EXTRA_TEXT, message);
								((SendLetterActivity) Application.getCurrentActivity()).startActivity(Intent.createChooser(email, "Send Email"));
							}
						}).create();
				// Touches outside do not close the dialog, but the back key can still cancel it;
				// in that case the OK handler never runs, the overlay stays shown and no mail is
				// started.
				alert.setCanceledOnTouchOutside(Boolean.valueOf(false));
				alert.show();
			}
		});
	}


}
