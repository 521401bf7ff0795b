/*
 * A ListView of FAQ entries, backed by an ArrayAdapter that every constructor creates over an
 * empty list. Because of that, insertData and setData can be called right after construction. For
 * each visible position the adapter inflates or reuses a DynamicListTile1, runs its setup and
 * binds the FaqModel stored there. setData replaces all items, while insertData appends one.
 */
package com.telbero.app.elements.helpfaqactivity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telbero.app.R;
import com.telbero.app.models.FaqModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicList1 extends ListView {

    //*****************************************************************************
    // Adapter logic

    public Adapter adapter;

    private void setupAdapter() {
        // The resource id goes to ArrayAdapter but is only used by ArrayAdapter's own getView,
        // which the inner Adapter overrides.
        adapter = new Adapter(getContext(), R.layout.dynamic_list_tile15, new ArrayList<FaqModel>());
        setAdapter(adapter);
    }

    public void insertData(FaqModel data) {
        // Inserting at getCount() appends to the end. ArrayAdapter's insert also notifies
        // observers by default.
        adapter.insert(data, adapter.getCount());
    }

    public void setData(List<FaqModel> data) {
        // Clears, then appends each item in the given order, so an empty list leaves the view
        // empty. A null list throws at the loop.
        adapter.clear();
        for (FaqModel item : data) {
            adapter.insert(item, adapter.getCount());
        }
        adapter.notifyDataSetChanged();
    }

    // ***************************************************************************
    // Adapter

    public class Adapter extends ArrayAdapter<FaqModel> {

        private final Context context;
        private final List<FaqModel> values;

        public Adapter(Context context, int textViewResourceId, List<FaqModel> values) {
            super(context, textViewResourceId, values);
            this.context = context;
            // This is the same list object handed to super, so the adapter's insert and clear
            // change it, and getView reads current data from it.
            this.values = values;
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DynamicListTile1 tile;

            // Recycled rows are reused as they are. The cast assumes the tile layout's root is a
            // DynamicListTile1.
            if (view == null)
                tile = (DynamicListTile1) inflater.inflate(R.layout.dynamic_list_tile15, parent, false);
            else
                tile = (DynamicListTile1) view;

            // Setup runs on every bind, including for recycled tiles, so child views are looked up
            // again and the click listener is replaced each time.
            tile.setup();
            tile.setData(values.get(position));
            return tile;
        }
    }

    // ***************************************************************************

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
}
