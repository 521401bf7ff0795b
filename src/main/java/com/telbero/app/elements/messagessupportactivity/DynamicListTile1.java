/*
 * A list row for one question, with a title, a creation date and a button that opens the detail
 * screen. setup must run before setData, because setData writes into the text views that setup
 * looks up. The click listener reads the data field when the button is pressed, so it always uses
 * the question most recently bound to this row.
 */
package com.telbero.app.elements.messagessupportactivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.MessageSupportDetailActivity;
import com.telbero.app.activities.MessagesSupportActivity;
import com.telbero.app.models.QuestionModel;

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

    public QuestionModel data;

    public void setData(QuestionModel data) {
        this.data = data;
        // A null model or field leaves the old text in place, so a recycled row can still show the
        // previous question's date or title.
        if (this.data != null && this.data.createdDate != null)
            textView4.setText(String.valueOf(this.data.createdDate));
        if (this.data != null && this.data.titleText != null)
            textView3.setText(this.data.titleText);
        // The attach hook also runs for rows that already have a parent, but its body is currently
        // empty.
        if (getParent() != null)
            altOnAttachedToWindow();
    }

    private void altOnAttachedToWindow() {

    }

    public void setup() {
        textView1 = findViewById(R.id.text_view1);
        textView2 = findViewById(R.id.text_view2);
        textButton1 = findViewById(R.id.text_button1);
        // A null transformation method shows the label as written, without the default all-caps
        // button style.
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the current activity to be MessagesSupportActivity; any other
                // activity throws ClassCastException.
                MessagesSupportActivity a = (MessagesSupportActivity) Application.getCurrentActivity();
                Intent intent = new Intent(a, MessageSupportDetailActivity.class);
                // The detail screen must read this exact key string to get the question id.
                intent.putExtra("quesiton_id", data.id);
                a.startActivity(intent);
                a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        view1 = findViewById(R.id.view1);
        textView3 = findViewById(R.id.text_view3);
        textView4 = findViewById(R.id.text_view4);
    }
}
