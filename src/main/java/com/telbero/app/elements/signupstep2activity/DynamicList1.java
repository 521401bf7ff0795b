/*
 * A ListView that builds its own ArrayAdapter of FacilityModel items during construction, so
 * callers only pass data in through setData or insertData. Each row is inflated from
 * dynamic_list_tile11 and used as a DynamicListTile1. On every bind the adapter calls setup on the
 * row and then setData.
 */
package com.telbero.app.elements.signupstep2activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telbero.app.R;
import com.telbero.app.models.FacilityModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicList1 extends ListView {
    /**
     * Each constructor creates this through setupAdapter, so it is set before any caller can reach
     * it.
     */
    public Adapter adapter;

    public DynamicList1(Context context) {
        super(context);
        setupAdapter();
    }

    public DynamicList1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAdapter();
    }

    public DynamicList1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Replaces the contents by clearing the list and appending each item at the current end, which
     * keeps the order of data. One refresh follows at the end. A null list throws at the loop, and
     * an empty one leaves the list empty.
     */
    public void setData(List<FacilityModel> data) {
        adapter.clear();
        for(FacilityModel item : data) {
            adapter.insert(item, adapter.getCount());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends one item at the end. No explicit refresh follows because ArrayAdapter notifies on
     * insert by default.
     */
    public void insertData(FacilityModel item) {
        adapter.insert(item, adapter.getCount());
    }

    private void setupAdapter() {
        // The list starts empty. The layout id passed to super is the same one getView inflates
        // itself.
        adapter = new Adapter(getContext(), R.layout.dynamic_list_tile11, new ArrayList<FacilityModel>());
        setAdapter(adapter);

    }

    public class Adapter extends ArrayAdapter<FacilityModel> {
        private final Context context;
        /**
         * This is the same list handed to super, so getView reads by position what insert and
         * clear have changed.
         */
        private final List<FacilityModel> values;

        public Adapter(Context context, int textViewResourceId, List<FacilityModel> values) {
            super(context, textViewResourceId, values);
            this.context = context;
            this.values = values;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row is reused, and a new row is inflated only when convertView is null.
            View rowView = convertView;
            if(rowView == null) {
                rowView = inflater.inflate(R.layout.dynamic_list_tile11, parent, false);
            }
            // The layout's root must be a DynamicListTile1 for this cast. setup has to come before
            // setData because setData writes into views that setup looks up.
            DynamicListTile1 view = (DynamicListTile1) rowView;
            view.setup();
            view.setData(values.get(position));
            return rowView;
        }
    }
}
