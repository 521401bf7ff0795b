/*
 * One row of the facility list. It shows a facility's name, city and state, and its select button
 * checks the inmate fields on the first pager page before opening SignupStep3Activity. The click
 * handler climbs a fixed chain of parents (DynamicList1, View4, PagerView4, ViewPager1) to reach
 * the pager and the activity. It gets the inmate form by asking the pager's adapter for item 0.
 * Fields are checked in order: first name, then last name, then number. The first empty one opens
 * a dialog, and only an empty number can be skipped.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.R;
import com.telbero.app.activities.SignupStep2Activity;
import com.telbero.app.activities.SignupStep3Activity;
import com.telbero.app.fragments.PagerView3Page;
import com.telbero.app.models.FacilityModel;

public class DynamicListTile1 extends ConstraintLayout {

    /**
     * The facility last passed to setData. Its toJson output is sent on as the facility extra.
     */
    public FacilityModel data;
    public TextView txtFacilityName;
    public Button btnSelectFacility;
    public View5 view5;
    public TextView txtFacilityCity;
    public TextView txtFacilityState;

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
     * Stores the item and copies each non-null text into its view. A null field leaves the view's
     * earlier text in place, so a recycled row can still show a previous facility's value for it.
     * setup must have run first, since the text views are only looked up there.
     */
    public void setData(FacilityModel data) {
        this.data = data;
        if(this.data != null && this.data.stateText != null)
            txtFacilityState.setText(this.data.stateText);
        if(this.data != null && this.data.nameText != null)
            txtFacilityName.setText(this.data.nameText);
        if(this.data != null && this.data.cityText != null)
            txtFacilityCity.setText(this.data.cityText);
        // The attach hook runs again only when the row already sits in a parent, so a row rebound
        // while on screen gets the same treatment as one newly attached.
        if(this.getParent() != null)
            altOnAttachedToWindow();
    }

    /**
     * Looks up the child views and installs the select handler. The list adapter calls this on
     * every bind, so the views are fetched again and the single click listener is replaced each
     * time rather than added to.
     */
    public void setup() {
        txtFacilityName = (TextView) findViewById(R.id.txt_facility_name);
        // A scrolling movement method lets a long facility name scroll inside its text view.
        txtFacilityName.setMovementMethod(new ScrollingMovementMethod());
        btnSelectFacility = (Button) findViewById(R.id.btn_select_facility);
        // With no transformation method, the button label appears exactly as written instead of
        // being passed through a theme transformation such as all caps.
        btnSelectFacility.setTransformationMethod(null);
        // On click, the ViewPager1 is hidden and the activity's loading screen is shown. In these
        // calls 0 is View.VISIBLE, and each ternary has a constant condition, so it always takes
        // the same branch.
        btnSelectFacility.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the enclosing pager and show the loading screen while the inmate fields are checked
                ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).setVisibility(true ? INVISIBLE : 0);
                ((SignupStep2Activity)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility(!false ? 0 : INVISIBLE);
                // Item 0 of the pager's adapter is a PagerView3Page whose view contains
                // pager_view3. The first name is read from that page's view1, and every later
                // field is read through the same lookup.
                String inmate_first_name = ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateFirstName.getText().toString();
                // Only an exactly empty string counts as missing, so text made of spaces passes.
                if(inmate_first_name != null && inmate_first_name.equals("")) {
                    // The dialog's context is the current activity, which has to be a
                    // SignupStep2Activity for this cast to succeed.
                    AlertDialog alertDialog = new AlertDialog.Builder(((SignupStep2Activity)Application.getCurrentActivity()))
                            .setTitle("Inmate First Name Missing")
                            .setMessage("Please go back and enter a vaild inmate first name.")
                            .setPositiveButton("FIX INMATE FIRST NAME NOW", new DialogInterface.OnClickListener() {
                                // Reverses the hiding done on click, so the pager becomes visible
                                // and the loading screen invisible. It then steps back one page
                                // unless already on page 0, and focuses the first name field so it
                                // can be corrected.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).setVisibility(false ? INVISIBLE : 0);
                                    ((SignupStep2Activity)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility(!true ? 0 : INVISIBLE);
                                    ViewPager viewPager = ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent());
                                    if(viewPager.getCurrentItem() > 0)
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                                    ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateFirstName.requestFocus();
                                }
                            })
                            .create();
                    // A tap outside the dialog does not dismiss it.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                } else {
                    // Reached only when the first name is not empty. The last name is read through
                    // the same item 0 lookup.
                    String inmate_last_name = ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateLastName.getText().toString();
                    if(inmate_last_name != null && inmate_last_name.equals("")) {
                        AlertDialog alertDialog = new AlertDialog.Builder(((SignupStep2Activity)Application.getCurrentActivity()))
                                .setTitle("Inmate Last Name Missing")
                                .setMessage("Please go back and enter the last name of the inmate.")
                                .setPositiveButton("FIX INMATE LAST NAME NOW", new DialogInterface.OnClickListener() {
                                    // Same recovery as the first name dialog: it shows the pager,
                                    // hides the loading screen and steps back a page. Here focus
                                    // goes to the last name field.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((SignupStep2Activity)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility(true ? INVISIBLE : 0);
                                        ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).setVisibility(!false ? 0 : INVISIBLE);
                                        ViewPager viewPager = ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent());
                                        if(viewPager.getCurrentItem() > 0)
                                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                                        ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateLastName.requestFocus();
                                    }
                                })
                                .create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    } else {
                        // Both names are filled at this point, and the inmate number is read next.
                        String inmate_number = ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateNumber.getText().toString();
                        if(inmate_number != null && inmate_number.equals("")) {
                            AlertDialog alertDialog = new AlertDialog.Builder(((SignupStep2Activity)Application.getCurrentActivity()))
                                    .setTitle("Inmate Number Missing")
                                    .setMessage("Please go back and enter the inmate number.")
                                    .setPositiveButton("FIX INMATE NUMBER NOW", new DialogInterface.OnClickListener() {
                                        // Same recovery again, this time focusing the inmate
                                        // number field.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((SignupStep2Activity)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).getContext()).loadingScreen.setVisibility(true ? INVISIBLE : 0);
                                            ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).setVisibility(!false ? 0 : INVISIBLE);
                                            ViewPager viewPager = ((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent());
                                            if(viewPager.getCurrentItem() > 0)
                                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                                            ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateNumber.requestFocus();
                                        }
                                    })
                                    .setNeutralButton("INMATE NUMBER NOT REQUIRED", new DialogInterface.OnClickListener() {
                                        // Skipping the number still sends all five extras. Here
                                        // inmate_number is the empty string, for example "", along
                                        // with the names, housing info and facility JSON.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The activity comes from
                                            // Application.getCurrentActivity, and the click
                                            // handler above reaches the same activity through the
                                            // pager's context.
                                            SignupStep2Activity activity = ((SignupStep2Activity)Application.getCurrentActivity());
                                            Intent intent = new Intent(activity, SignupStep3Activity.class);
                                            intent.putExtra("inmate_housing_info", ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateHousingInfo.getText().toString());
                                            intent.putExtra("inmate_first_name", ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateFirstName.getText().toString());
                                            // data is the facility this row was last bound to, so
                                            // the row tapped decides which facility is sent on.
                                            intent.putExtra("facility", data.toJson());
                                            intent.putExtra("inmate_number", ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateNumber.getText().toString());
                                            intent.putExtra("inmate_last_name", ((PagerView3)((PagerView3Page)((ViewPager1)((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4)((View4)((DynamicList1)getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateLastName.getText().toString());
                                            activity.startActivity(intent);
                                            // Replaces the default transition: the next screen
                                            // fades in while this one fades out.
                                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                        }
                                    })
                                    .create();
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                        } else {
                            // All three checks passed. The same five extras as in the skip case
                            // are sent, this time with a non-empty inmate number.
                            SignupStep2Activity activity = ((SignupStep2Activity)Application.getCurrentActivity());
                            Intent intent = new Intent(activity, SignupStep3Activity.class);
                            intent.putExtra("inmate_number", ((PagerView3) ((PagerView3Page) ((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateNumber.getText().toString());
                            intent.putExtra("facility", data.toJson());
                            intent.putExtra("inmate_housing_info", ((PagerView3) ((PagerView3Page) ((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateHousingInfo.getText().toString());
                            intent.putExtra("inmate_last_name", ((PagerView3) ((PagerView3Page) ((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateLastName.getText().toString());
                            intent.putExtra("inmate_first_name", ((PagerView3) ((PagerView3Page) ((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent()).adapter.instantiateItem((ViewPager1) ((PagerView4) ((View4) ((DynamicList1) getParent()).getParent()).getParent()).getParent(), 0)).getView().findViewById(R.id.pager_view3)).view1.tFInmateFirstName.getText().toString());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                }
            }
        });
        view5 = (View5) findViewById(R.id.view5);
        txtFacilityCity = (TextView) findViewById(R.id.txt_facility_city);
        txtFacilityState = (TextView) findViewById(R.id.txt_facility_state);
    }

    /**
     * Called after each attach, and after setData on a row that has a parent. Its body is empty,
     * so neither call changes anything.
     */
    private void altOnAttachedToWindow() {

    }
}
