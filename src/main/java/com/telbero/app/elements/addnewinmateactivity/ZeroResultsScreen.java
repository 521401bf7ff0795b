/*
 * Panel shown when a facility search finds nothing. Its button opens a dialog that either starts
 * an email to support describing the missing facility, or hides the panel and returns focus to the
 * facility name field. It reads the name field and state dropdown from its parent, so it must sit
 * directly inside a View3, and the current activity must be an AddNewInmateActivity.
 */
package com.telbero.app.elements.addnewinmateactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.AddNewInmateActivity;

public class ZeroResultsScreen extends ConstraintLayout {

    public TextView textView6;
    public TextView textView7;
    public TextView textView8;
    public TextView textView9;
    public Button textButton3;

    public ZeroResultsScreen(Context context) {
        super(context);
    }
    public ZeroResultsScreen(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public ZeroResultsScreen(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        textView6 = findViewById(R.id.text_view65);
        // Each text view gets a ScrollingMovementMethod, so long text scrolls within its bounds.
        textView6.setMovementMethod(new ScrollingMovementMethod());

        textView7 = findViewById(R.id.text_view75);
        textView7.setMovementMethod(new ScrollingMovementMethod());

        textView8 = findViewById(R.id.text_view82);
        textView8.setMovementMethod(new ScrollingMovementMethod());

        textView9 = findViewById(R.id.text_view91);
        textView9.setMovementMethod(new ScrollingMovementMethod());

        textButton3 = findViewById(R.id.text_button35);
                // Shows the label as written rather than in the default all-caps form.
                textButton3.setTransformationMethod(null);

                //Code that runs when the button is clicked.
                textButton3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {


                        // The dialog is built on the current activity; the listeners below still
                        // call this view's own getParent and setVisibility, since DialogInterface
                        // listeners have neither.
                        AlertDialog builder = new AlertDialog.Builder((AddNewInmateActivity) Application.getCurrentActivity())
                                .setTitle("Facility Not Found")
                                .setMessage("The facility you are searching for was not found. Not to worry, there are a number of reasons this can occur. Contact us and we can fix this for you.")
                                .setPositiveButton("CONTACT US NOW", new DialogInterface.OnClickListener(){
                                    public void onClick(DialogInterface dialog, int which) {


                                        String subject = "Facility Not Found";
                                        // The body names the typed facility and the selected state
                                        // from the parent View3, plus the username read from
                                        // shared preferences.
                                        String message = "Example App Support,\n" +
                                        "\n" +
                                        "While attempting to add an inmate to my account, the facility where my inmate is located was not found.\n" +
                                        "Facility: "+((View3)getParent()).tFFacilityName.getText().toString()+" in "+((View3)getParent()).dDSelectFacilityState.getSelectedItem().toString()+" \n" +
                                        "User: "+Application.getSharedPreferenceString("username");
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        // The message/rfc822 type asks the chooser for apps that
                                        // handle email-type messages.
                                        intent.setType("message/rfc822");
                                        // EXTRA_EMAIL expects an array of recipient strings.
                                        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
                                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                        intent.putExtra(Intent.EXTRA_TEXT, message);
                                        ((AddNewInmateActivity) Application.getCurrentActivity()).startActivity(Intent.createChooser(intent, "Send Email"));


                                    }
                                }).setNeutralButton("TRY SEARCH AGAIN", new DialogInterface.OnClickListener(){
                                    // Hides this panel, since the ternary evaluates to
                                    // View.INVISIBLE, and moves focus to the facility name field
                                    // on the parent View3 so the user can edit the search.
                                    public void onClick(DialogInterface dialog, int which) {


                                        // Set components visibility
                                        setVisibility(Boolean.valueOf(true).booleanValue() ? View.INVISIBLE : View.VISIBLE);


                                        // Request focus on a specified page component
                        ((View3)getParent()).tFFacilityName.requestFocus();


                                    }
                                })
                                .create();

                        // Touches outside the dialog do not close it, so the user leaves through
                        // one of its two buttons or the back key.
                        builder.setCanceledOnTouchOutside(false);
                        builder.show();


                    }
                });

    }

}
