/*
 * A list row for one inmate that shows first name, last name and inmate number, with two buttons:
 * one opens InmateInfoActivity and one opens SendLetterActivity. setup must run before setData,
 * because setData writes into the text views that setup finds. Both click listeners read the data
 * field at click time, so they use the inmate currently bound to the row.
 */
package com.telbero.app.elements.selectinmateactivity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.InmateInfoActivity;
import com.telbero.app.activities.SelectInmateActivity;
import com.telbero.app.activities.SendLetterActivity;
import com.telbero.app.models.InmateModel;

public class DynamicListTile1 extends ConstraintLayout {
    public TextView textView2;
    public TextView textView1;
    public TextView textView4;
    public Button textButton1;
    public View1 view1;
    public Button textButton2;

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

    public InmateModel data;

    public void setData(InmateModel data) {
        this.data = data;
        // The first name goes to textView2 and the last name to textView1, following the ids
        // assigned in setup. A null field keeps the old text, so a recycled row may show stale
        // values.
        if (this.data != null && this.data.firstNameText != null)
            textView2.setText(this.data.firstNameText);
        if (this.data != null && this.data.lastNameText != null)
            textView1.setText(this.data.lastNameText);
        if (this.data != null && this.data.inmateNumberText != null)
            textView4.setText(this.data.inmateNumberText);
        // The attach hook also runs for rows that already have a parent, but its body is empty.
        if (getParent() != null)
            altOnAttachedToWindow();
    }

    private void altOnAttachedToWindow() {

    }

    public void setup() {
        textView1 = findViewById(R.id.text_view111);
        textView2 = findViewById(R.id.text_view29);
        textView4 = findViewById(R.id.text_view45);
        textButton1 = findViewById(R.id.text_button18);
        // A null transformation method keeps the label text as written, without all-caps.
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires SelectInmateActivity to be the current activity; any other
                // activity throws ClassCastException.
                SelectInmateActivity a = (SelectInmateActivity) Application.getCurrentActivity();
                Intent intent = new Intent(a, InmateInfoActivity.class);
                // The info screen receives both the facility and the inmate id, and it must use
                // these exact key strings to read them.
                intent.putExtra("facility_id", data.facilityCustomFacility1);
                intent.putExtra("imate_id", data.id);
                a.startActivity(intent);
                a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        view1 = findViewById(R.id.view15);
        textButton2 = findViewById(R.id.text_button25);
        textButton2.setTransformationMethod(null);
        textButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectInmateActivity a = (SelectInmateActivity) Application.getCurrentActivity();
                Intent intent = new Intent(a, SendLetterActivity.class);
                // The letter screen gets only the inmate id, under the key "Inmate".
                intent.putExtra("Inmate", data.id);
                a.startActivity(intent);
                a.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
}
