/*
 * Row view for one letter. setup must run before setData, because setup finds the text views that
 * setData writes into and attaches the button listener. setData fills the inmate name and creation
 * date, and skips any null field, so a recycled row keeps its earlier text there. A tap opens the
 * letter detail screen with the letter id and inmate id as extras.
 */
package com.telbero.app.elements.messagesinmatelettersactivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.MessagesInmateLettersActivity;
import com.telbero.app.activities.MessagesInmateLettersDetailActivity;
import com.telbero.app.models.LetterModel;

public class DynamicListTile1 extends ConstraintLayout {
	
	public TextView textView1;
	
	public TextView textView2;
	
	public Button textButton1;
	
	public View1 view1;
	
	public TextView textView3;
	
	public TextView textView4;
	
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
	 * Holds the record last passed to setData. The click listener reads it at tap time, so a
	 * reused tile opens whichever record it shows now.
	 */
	public LetterModel data;
	
	public void setData(LetterModel data) {
		this.data = data;
		
		if (this.data != null && this.data.inmateFullnameText != null) {
			textView3.setText(this.data.inmateFullnameText);
		}
		
		if (this.data != null && this.data.createdDate != null) {
			textView4.setText(String.valueOf(this.data.createdDate));
		}
		
		// Runs the attach hook again when the tile already has a parent, so the hook also runs
		// when new data arrives and not only on attach.
		if (getParent() != null) {
			altOnAttachedToWindow();
		}
	}
	
	public void setup() {
		textView1 = (TextView) findViewById(R.id.text_view124);
		textView2 = (TextView) findViewById(R.id.text_view216);
		
		textButton1 = (Button) findViewById(R.id.text_button122);
		textButton1.setTransformationMethod(null);
		textButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MessagesInmateLettersActivity activity = (MessagesInmateLettersActivity) Application.getCurrentActivity();
				
				Intent intent = new Intent(activity, MessagesInmateLettersDetailActivity.class);
				// Reads data at tap time, so setData must already have given this tile a non-null
				// record.
				intent.putExtra("letter_id", data.id);
				intent.putExtra("inmate_id", data.inmateIdText);
				activity.startActivity(intent);
				
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		view1 = (View1) findViewById(R.id.view110);
		
		textView3 = (TextView) findViewById(R.id.text_view313);
		textView4 = (TextView) findViewById(R.id.text_view412);
	}
	
	private void altOnAttachedToWindow() {
	}
}
