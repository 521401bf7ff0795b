/*
 * A ListView of inmate rows, where each row is a DynamicListTile1 from dynamic_list_tile14. Every
 * constructor calls setupAdapter, so adapter is ready before data arrives. setData replaces all
 * rows, and insertData adds one row at the end. For each visible row, getView runs the tile's
 * setup and then its setData.
 */
package com.telbero.app.elements.selectinmateactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telbero.app.R;
import com.telbero.app.models.InmateModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicList1 extends ListView {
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

    public void insertData(InmateModel data) {
        // Inserting at getCount() appends, so the rows keep the order they are added in.
        adapter.insert(data, adapter.getCount());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setData(List<InmateModel> data) {
        // Clearing first makes setData replace the rows; an empty list results in zero rows.
        adapter.clear();
        for (InmateModel inmateModel : data)
            adapter.insert(inmateModel, adapter.getCount());
        adapter.notifyDataSetChanged();
    }

    private void setupAdapter() {
        // The adapter starts empty, so no rows appear until insertData or setData is called.
        adapter = new Adapter(getContext(), R.layout.dynamic_list_tile14, new ArrayList<InmateModel>());
        setAdapter(adapter);
    }

    public class Adapter extends ArrayAdapter<InmateModel> {
        private final Context context;
        private final List<InmateModel> values;

        public Adapter(Context context, int layoutId, List<InmateModel> values) {
            super(context, layoutId, values);
            this.context = context;
            this.values = values;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = convertView;
            if (view == null)
                view = inflater.inflate(R.layout.dynamic_list_tile14, parent, false);
            // The cast requires the root of dynamic_list_tile14 to be this package's
            // DynamicListTile1. setup runs again on recycled views, so lookups and listeners are
            // always current before binding.
            DynamicListTile1 tile = (DynamicListTile1) view;
            tile.setup();
            tile.setData(values.get(position));
            return view;
        }
    }
}
