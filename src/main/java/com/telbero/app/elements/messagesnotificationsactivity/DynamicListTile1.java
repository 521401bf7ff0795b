/*
 * Row view for one notification. setup finds the date and subject views and the button, and
 * attaches a listener that opens the notification detail screen with the record's id. setData then
 * writes the date and subject, skipping null fields. It hides the date, subject and button when
 * the shown subject reads "Subject:", and shows them otherwise.
 */
package com.telbero.app.elements.messagesnotificationsactivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.MessagesNotificationDetailActivity;
import com.telbero.app.activities.MessagesNotificationsActivity;
import com.telbero.app.models.NotificationsModel;

public class DynamicListTile1 extends ConstraintLayout {
	
	public TextView textView1;
	
	public TextView textView2;
	
	public Button textButton1;
	
	public View1 view1;
	
	public DynamicListTile1(Context context) {
		super(context);
	}
	
	public DynamicListTile1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DynamicListTile1(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		altOnAttachedToWindow();
	}
	
	/**
	 * Last record given to setData, read by the click listener when the button is tapped.
	 */
	public NotificationsModel data;
	
	public void setData(NotificationsModel data) {
		this.data = data;
		
		if (this.data != null && this.data.createdDate != null) {
			textView1.setText(String.valueOf(this.data.createdDate));
		}
		
		if (this.data != null && this.data.subjectText != null) {
			textView2.setText(this.data.subjectText);
		}
		
		// Checks the text on screen rather than the model, so a null subject leaves whatever the
		// view already held. For example, if a recycled row showed "Subject:" and the new record's
		// subject is null, the row is hidden again.
		String hideText = textView2.getText().toString();
		if (hideText != null && hideText.equals("Subject:")) {
			// The condition is always true, so these calls always set INVISIBLE. The else branch
			// makes them visible again for a recycled row with a real subject.
			textView2.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
			textView1.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
			textButton1.setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);
		} else {
			textView2.setVisibility(View.VISIBLE);
			textView1.setVisibility(View.VISIBLE);
			textButton1.setVisibility(View.VISIBLE);
		}
		
		// Runs the attach hook on rebinding a tile that already has a parent, not only when it is
		// attached.
		if (getParent() != null) {
			altOnAttachedToWindow();
		}
	}
	
	public void setup() {
		textView1 = (TextView) findViewById(R.id.text_view110);
		textView2 = (TextView) findViewById(R.id.text_view28);
		
		textButton1 = (Button) findViewById(R.id.text_button17);
		textButton1.setTransformationMethod(null);
		textButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MessagesNotificationsActivity activity = (MessagesNotificationsActivity) Application.getCurrentActivity();
				
				Intent intent = new Intent(activity, MessagesNotificationDetailActivity.class);
				// Only the notification id is passed, and it requires setData to have set a
				// non-null record first.
				intent.putExtra("notification_id", data.id);
				activity.startActivity(intent);
				
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		view1 = (View1) findViewById(R.id.view14);
	}
	
	private void altOnAttachedToWindow() {
	}
}
