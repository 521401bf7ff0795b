/*
 * State picker for the facility edit screen: a spinner preloaded with a prompt followed by state
 * abbreviations, drawn in black. Once attached to a window it installs a listener that skips its
 * first selection callback. On each later pick the listener copies the chosen text into the
 * current activity's _stateAbbr, and it hides the facility-name input while the prompt is chosen.
 * setSelection is overridden to report programmatic picks to that listener at once. The host must
 * be an InmateInfoFacilityEditActivity, since the listener casts both the current activity and the
 * view's context to it.
 */
package com.telbero.app.elements.inmateinfofacilityeditactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.telbero.app.Application;
import com.telbero.app.activities.InmateInfoFacilityEditActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropdownSelectState extends Spinner
{

    /**
     * Holds only strings, which is what makes the cast in getSelectedItem hold.
     */
    public ArrayAdapter<String> adapter;

    public DropdownSelectState (Context context)
    {
        super(context);
        setupAdapter();
    }

    public DropdownSelectState (Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupAdapter();
    }

    public DropdownSelectState (Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setupAdapter();
    }

    @Override
    public String getSelectedItem ()
    {
        return (String) super.getSelectedItem();

    }

    /**
     * The listener is installed here rather than in a constructor, so the setSelection(0) made
     * during setup finds no listener and notifies nobody.
     */
    @Override
    protected void onAttachedToWindow ()
    {
        super.onAttachedToWindow();

        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // The first onItemSelected after installation is treated as the spinner reporting its
            // existing selection and is skipped; onNothingSelected also clears the flag so the
            // next real pick is handled.
            private boolean firstRun = true;

            @Override
            public void onItemSelected (AdapterView<?> adapter, View view, int position, long id)
            {
                if (firstRun)
                {
                    firstRun = false;
                }
                else
                {
                    if (adapter.getItemAtPosition(position) != null)
                    {
                        String label = ((TextView) view).getText().toString();
                        ((InmateInfoFacilityEditActivity)Application.getCurrentActivity())._stateAbbr = getSelectedItem().toString();


                        String selectedValue = getSelectedItem().toString();
                        // Matches the exact prompt text at position 0: choosing it makes the
                        // facility-name input INVISIBLE, and any other item makes it VISIBLE. If
                        // setData drops that text, the input stays visible for every pick.
                        if ((selectedValue != null && selectedValue.equals("Select the state the facility is in..")))
                        {
                            ((InmateInfoFacilityEditActivity)getContext()).inputEnterFacilityName.setVisibility(Boolean.valueOf(true) ? View.INVISIBLE : View.VISIBLE);
                        }
                        else
                        {
                            ((InmateInfoFacilityEditActivity)getContext()).inputEnterFacilityName.setVisibility(Boolean.valueOf(false) ? View.INVISIBLE : View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent)
            {
                firstRun = false;
            }
        });

        // With no items the spinner has nothing to report, so onNothingSelected is called by hand
        // to clear firstRun; otherwise the first real pick would be swallowed.
        if (adapter.isEmpty())
        {
            this.getOnItemSelectedListener().onNothingSelected(DropdownSelectState.this);
        }
    }

    /**
     * Replaces every option with items in order, and the prompt is kept only if items contains it.
     * When the new list is empty and a listener exists, the listener is told nothing is selected.
     */
    public void setData (List<String> items)
    {
        adapter.clear();
        boolean isPreviouslyEmpty = adapter.isEmpty();

        for (String item : items)
        {
            adapter.insert(item, adapter.getCount());
        }

        adapter.notifyDataSetChanged();

        if (isPreviouslyEmpty && items.isEmpty() && this.getOnItemSelectedListener() != null)
        {
            // Skipped while no listener is installed, as before attach.
            this.getOnItemSelectedListener().onNothingSelected(DropdownSelectState.this);
        }
    }

    /**
     * Calls the listener directly, so a programmatic pick updates the activity without waiting for
     * the spinner's own callback; before attach there is no listener and only the base selection
     * changes.
     */
    @Override
    public void setSelection (int position)
    {
        super.setSelection(position);
        if (this.getOnItemSelectedListener() != null)
            this.getOnItemSelectedListener().onItemSelected(DropdownSelectState.this, this.getSelectedView(), position, this.getItemIdAtPosition(position));
    }

    private void setupAdapter ()
    {
        // Position 0 is the prompt shown before any choice; its text must stay equal to the string
        // compared in the listener.
        ArrayList<String> options = new ArrayList<String>(Arrays.asList
                ("Select the state the facility is in..",
                "AK",
                "AL",
                "AR",
                "AZ",
                "CA",
                "CO",
                "CT",
                "DE",
                "FL",
                "GA",
                "HI",
                "IA",
                "ID",
                "IL",
                "IN",
                "KS",
                "KY",
                "LA",
                "MD",
                "ME",
                "MA",
                "MI",
                "MN",
                "MO",
                "MS",
                "MT",
                "NC",
                "ND",
                "NE",
                "NH",
                "NJ",
                "NM",
                "NV",
                "NY",
                "OH",
                "OK",
                "OR",
                "PA",
                "RI",
                "SC",
                "SD",
                "TN",
                "TX",
                "UT",
                "VT",
                "VA",
                "WI",
                "WA",
                "WV",
                "WY"
                )
        );

        // The closed spinner and each drop-down row get the same look: normal sans-serif, size 18
        // in the default scaled-pixel unit, opaque black. Rows that are not TextViews pass through
        // unstyled.
        adapter = new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_spinner_item, options)
        {
            @NonNull
            @Override
            public View getView (int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView)
                {
                    ((TextView) view).setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    ((TextView) view).setTextSize(18);
                    ((TextView) view).setTextColor(Color.parseColor("#FF000000"));
                }
                return view;
            }

            @Override
            public View getDropDownView (int position, View convertView, @NonNull ViewGroup parent)
            {
                View view = super.getDropDownView(position, convertView, parent);
                if (view instanceof TextView)
                {
                    ((TextView) view).setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    ((TextView) view).setTextSize(18);
                    ((TextView) view).setTextColor(Color.parseColor("#FF000000"));
                }
                return view;
            }

        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);

        // mutate gives this spinner its own drawable state, so the black tint does not spread to
        // other views sharing the same background; SRC_ATOP paints black only over the
        // background's opaque pixels.
        Drawable dd = DropdownSelectState.this.getBackground().mutate();
        dd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_ATOP);
        DropdownSelectState.this.setBackground(dd);

        // Starts on the prompt.
        setSelection(0);
    }

}
