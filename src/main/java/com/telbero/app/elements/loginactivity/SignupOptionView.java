/*
 * Custom layout for a sign-up prompt. After its XML children are inflated, it caches a text view
 * and a button, and wires the button so a tap starts SignUpActivity with a fade transition. The
 * click handler casts the current activity to LoginActivity, so the view only works on that
 * screen.
 */
package com.telbero.app.elements.loginactivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.LoginActivity;
import com.telbero.app.activities.SignUpActivity;

public class SignupOptionView extends ConstraintLayout {
	
	public TextView textView1;
	
	public Button signUpButton;
	
	public SignupOptionView(Context context) {
		super(context);
	}
	
	public SignupOptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SignupOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		textView1 = (TextView) findViewById(R.id.text_view17);
		
		signUpButton = (Button) findViewById(R.id.sign_up_button);
		// A null transformation method makes the label appear exactly as written in the resource,
		// instead of being altered by a theme transformation such as all caps.
		signUpButton.setTransformationMethod(null);
		signUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The activity is looked up at tap time rather than at inflation, so the listener
				// uses whatever Application.getCurrentActivity returns when the button is pressed.
				LoginActivity activity = (LoginActivity) Application.getCurrentActivity();

				Intent intent = new Intent(activity, SignUpActivity.class);
				activity.startActivity(intent);

				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);	}
		});
	}
}
