/*
 * One row of the facility list: it shows a facility's name, city and state, and offers a button
 * that moves the inmate to that facility. The adapter calls setup to find the child views and wire
 * the button, then setData to bind a FacilityModel. On a confirmed press the facility id is
 * written into the edit activity and a PATCH for the inmate is sent through the app's HTTP
 * manager. A 204 opens InmateInfoEditActivity with the inmate and facility ids; any other outcome
 * shows a failure dialog. The row relies on its parent being a DynamicListFacilities whose context
 * is an InmateInfoFacilityEditActivity.
 */
package com.telbero.app.elements.inmateinfofacilityeditactivity;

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
import com.telbero.app.activities.InmateInfoEditActivity;
import com.telbero.app.activities.InmateInfoFacilityEditActivity;
import com.telbero.app.models.FacilityModel;
import com.telbero.app.models.InmateBodyModel;
import com.telbero.app.models.ResponseobjinmateUniqueID400DataTypeModel1;
import com.telbero.app.models.ResponseobjinmateUniqueID500DataTypeModel2;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicListTile1 extends ConstraintLayout
{

    public View1 view1;
    public TextView textView4;
    public TextView textView1;
    public TextView textView5;
    public Button textButton1;
    /**
     * The facility last bound by setData; the YES handler reads its id when YES is pressed, not
     * when the dialog opened.
     */
    public FacilityModel data;

    public DynamicListTile1 (Context context)
    {
        super(context);

    }

    public DynamicListTile1 (Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public DynamicListTile1 (Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

    }


    /**
     * Runs the shared attach hook, which setData also runs for a tile that already has a parent.
     */
    @Override
    protected void onAttachedToWindow ()
    {
        super.onAttachedToWindow();
        altOnAttachedToWindow();
    }

    /**
     * Requires setup to have run first, since the text views are assigned there and setText on an
     * unassigned field would throw.
     */
    public void setData (FacilityModel data)
    {
        this.data = data;

        // We are going to set the text of this text view with a given null check for extra safety
        // and for clarity that the screen will simply not show this field if the data is invalid.
        if (this.data != null && this.data.nameText != null)
            textView1.setText(this.data.nameText);
        if (this.data != null && this.data.cityText != null)
            textView4.setText(this.data.cityText);
        if (this.data != null && this.data.stateText != null)
            textView5.setText(this.data.stateText);



        // This is so that we can change the data of the tile after we have already attached it to
        // its parent ListView.
        if (this.getParent() != null)
            altOnAttachedToWindow();
    }

    /**
     * Called by the adapter each time a row is bound, so the view lookups and the click listener
     * are redone on recycled rows, and the new listener replaces the old one.
     */
    public void setup ()
    {
        textView1 = findViewById(R.id.text_view19);
        // Lets a long facility name scroll inside its text view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textButton1 = findViewById(R.id.text_button16);
        // Clearing the transformation method drops the button's default all-caps rendering, so its
        // label shows as written.
        textButton1.setTransformationMethod(null);
        textButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View view)
            {
                // The dialog is built on the current activity cast to the facility edit screen; if
                // another activity is current when the button is pressed, the cast throws.
                AlertDialog dialog = new AlertDialog.Builder(((InmateInfoFacilityEditActivity) Application.getCurrentActivity()))
                        .setTitle("Inmate Facility Change")
                        .setMessage("You are about to change the facility associated with this inmate. Do you want to continue?")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick (DialogInterface dialog, int which)
                            {
                                ((InmateInfoFacilityEditActivity)Application.getCurrentActivity())._facility.id = data.id;
                                // The inmate id, and below it the facility id, are read from the
                                // activity that owns the parent list, so the tile must still be
                                // attached to a DynamicListFacilities when YES is pressed.
                                String inmateUniqueID = ((InmateInfoFacilityEditActivity) ((DynamicListFacilities) DynamicListTile1.this.getParent()).getContext())._inmateId;
                                // Assign request parameter variables in order to be used in the request body
                                InmateBodyModel body = new InmateBodyModel();
                                // This is the id stored just above when the current activity is
                                // the list's own activity, so the request carries the tapped
                                // facility's id.
                                body.facilityCustomFacility1 = ((InmateInfoFacilityEditActivity) ((DynamicListFacilities) DynamicListTile1.this.getParent()).getContext())._facility.id;
                                // Any answer but a 204, and a network failure, is reported, and
                                // the edit screen stays open.
                                Application.getHttpManager().texttowrite_patchobjinmateUniqueID(inmateUniqueID, body, new Callback<String>()
                                {
                                    @Override
                                    public void onFailure (Call<String> call, Throwable t)
                                    {
                                        showFacilityNotChanged();
                                    }

                                    @Override
                                    public void onResponse (Call<String> call, Response<String> response)
                                    {
                                        // Only 204 counts as success; other 2xx codes fall to
                                        // default and are reported as failures.
                                        int scr = response.code();
                                        switch (scr)
                                        {
                                            case 204:
                                                // The success path reads the parent list again, so
                                                // the tile must still have its parent when the
                                                // response arrives.
                                                final InmateInfoFacilityEditActivity activity = (InmateInfoFacilityEditActivity) Application.getCurrentActivity();
                                                Intent facilityEditActivity = new Intent(activity, InmateInfoEditActivity.class);
                                                facilityEditActivity.putExtra("inmate_id", ((InmateInfoFacilityEditActivity) ((DynamicListFacilities) DynamicListTile1.this.getParent()).getContext())._inmateId);
                                                facilityEditActivity.putExtra("facility_id", ((InmateInfoFacilityEditActivity) ((DynamicListFacilities) DynamicListTile1.this.getParent()).getContext())._facility.id);
                                                activity.startActivity(facilityEditActivity);
                                                // Fades between screens instead of using the default
                                                // transition.
                                                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                break;
                                            // Parsed from the body if present, otherwise from the
                                            // error body; the result is not used, read failures
                                            // are swallowed and the user is told.
                                            case 400:
                                                if (response.body() != null)
                                                {
                                                    ResponseobjinmateUniqueID400DataTypeModel1.fromJson(response.body());
                                                }
                                                else if (!response.isSuccessful())
                                                {
                                                    if (response.errorBody() != null)
                                                    {
                                                        try
                                                        {
                                                            // string() reads the whole error stream, which can
                                                            // be read only once.
                                                            String errorBodyString = response.errorBody().string();

                                                            ResponseobjinmateUniqueID400DataTypeModel1.fromJson(errorBodyString);
                                                        }
                                                        catch (IOException exception)
                                                        {
                                                        }
                                                    }
                                                }
                                                showFacilityNotChanged();
                                                break;
                                            // Handled like 400, but parsed with the 500 model.
                                            case 500:
                                                if (response.body() != null)
                                                {
                                                    ResponseobjinmateUniqueID500DataTypeModel2.fromJson(response.body());
                                                }
                                                else if (!response.isSuccessful())
                                                {
                                                    if (response.errorBody() != null)
                                                    {
                                                        try
                                                        {
                                                            String errorBodyString = response.errorBody().string();

                                                            ResponseobjinmateUniqueID500DataTypeModel2.fromJson(errorBodyString);
                                                        }
                                                        catch (IOException exception)
                                                        {
                                                        }
                                                    }
                                                }
                                                showFacilityNotChanged();
                                                break;
                                            default:
                                                showFacilityNotChanged();
                                                break;
                                        }
                                    }
                                }, "none", "4251339b-af3e-4ac9-a164-c7ebea0c2bec", false, 0.0);
                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener()
                        {
                            // NO only closes the dialog.
                            @Override
                            public void onClick (DialogInterface dialog, int which)
                            {

                            }

                        })
                        .create();

                // Tapping outside the dialog closes it like NO; nothing is sent and the facility
                // is unchanged.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        // The remaining views are looked up here too; setData writes to textView4 and textView5,
        // so they must be found before any binding.
        view1 = findViewById(R.id.view13);
        textView4 = findViewById(R.id.text_view44);
        textView5 = findViewById(R.id.text_view52);
    }

    /**
     * Failure notice used for every non-204 response and for network failure; it is built on the
     * tile's own context and closed by OK with no further action.
     */
    private void showFacilityNotChanged ()
    {
        new AlertDialog.Builder(getContext()).setTitle("Update Failed")
                .setMessage("The facility was not changed. Please try again.")
                .setPositiveButton("OK", null).show();
    }

    /**
     * Attach hook shared by onAttachedToWindow and setData; its body is empty, so both calls leave
     * the tile as it is.
     */
    private void altOnAttachedToWindow ()
    {
    }
}
