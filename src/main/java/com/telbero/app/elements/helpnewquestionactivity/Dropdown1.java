/*
 * A spinner of fixed help topics, the first of which is a prompt. Both the closed view and the
 * drop-down rows are shown as black 20sp sans-serif text, and the background is tinted black.
 * Every constructor builds the adapter and selects position 0 before any listener exists.
 * setSelection also forwards programmatic selections to the listener. On attach, a listener is
 * installed that ignores its first onItemSelected call, or counts an onNothingSelected call as
 * that first fire.
 */
package com.telbero.app.elements.helpnewquestionactivity;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Dropdown1 extends Spinner {

    // ****************************************************************************
    // Adapter logic.

    public ArrayAdapter<String> adapter;

    @Override
    public String getSelectedItem() {
        // The items come from an ArrayAdapter<String>, so the cast to String holds while that
        // adapter is in use.
        return (String) super.getSelectedItem();
    }

    public void setData(List<String> data) {
        // Clear the adapter
        adapter.clear();
        // This is checked right after clear, so the onNothingSelected call below depends only on
        // the new data being empty and a listener being set.
        boolean wasEmpty = adapter.isEmpty();

        // Insert data individually
        for (String datum : data)
            adapter.insert(datum, adapter.getCount());

        // Let inserted data views finish setup
        adapter.notifyDataSetChanged();

        // Skipped if no listener is set yet, which is the case before the view
        // is attached.
        if (wasEmpty && data.isEmpty() && getOnItemSelectedListener() != null)
            getOnItemSelectedListener().onNothingSelected(this);
    }

    // Also notify the listener so that programmatic selections are handled like user ones.
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // In the constructors no listener is set yet, so the setSelection(0) in setupAdapter
        // notifies nobody.
        if (getOnItemSelectedListener() != null)
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
    }

    private void setupAdapter() {
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size. Without the copy, clear and insert in setData would throw
        // UnsupportedOperationException.
        List<String> values = new ArrayList<>(Arrays.asList(new String[]{"Choose a topic..", "Account",
                "Incoming Letters", "Inmates", "Outgoing Letters", "Subscription", "Technical"}));
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, values) {

            /**
             * Styles the selected-item view.
             */
            @NonNull
            @Override
            public View getView(int position, View view, @NonNull ViewGroup parent) {
                view = super.getView(position, view, parent);

                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    // With a single argument, setTextSize uses scaled pixels (sp).
                    textView.setTextSize(20);
                    textView.setTextColor(Color.parseColor("#FF000000"));
                }
                return view;
            }

            /**
             * Styles the drop-down item views.
             */
            @Override
            public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {
                // The same styling is applied to each row of the open drop-down, so it matches the
                // closed view.
                view = super.getDropDownView(position, view, parent);

                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    textView.setTextSize(20);
                    textView.setTextColor(Color.parseColor("#FF000000"));
                }
                return view;
            }
        };
        // Drop-down rows use the platform's drop-down item layout, while the closed view uses
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);

        // mutate() gives this spinner its own drawable state, so the color filter does not tint
        // other views that share the same background drawable.
        Drawable background = getBackground().mutate();
        background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_ATOP);
        setBackground(background);

        // Starts on the prompt entry, "Choose a topic..".
        setSelection(0);
    }

    // ***************************************************************************
    // Lifecycle overrides.

    public Dropdown1(Context context) {
        super(context);
        setupAdapter();
    }

    public Dropdown1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAdapter();
    }

    public Dropdown1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Element specific logic.

        setOnItemSelectedListener(new OnItemSelectedListener() {

            // Ignore first fire.
            private boolean firstRun = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection callback after attach is dropped. For example, if the
                // spinner reports position 0 right after attach, that report is skipped and only
                // later selections get past this check.
                if (firstRun) {
                    firstRun = false;
                    return;
                }
                Object item = parent.getItemAtPosition(position);
                if (item != null) {
                    String value = ((TextView)view).getText().toString();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing selected counts as the first fire; later selections are handled.
                firstRun = false;
            }
        });

        // Fire onNothingSelected if the adapter data is empty.
        if (adapter.isEmpty())
            getOnItemSelectedListener().onNothingSelected(this);
    }
}
