/*
 * Facility result list: a ListView whose array adapter turns each FacilityModel into a
 * DynamicListTile1 row. Callers use setData to replace the whole list or insertData to append one
 * item, and the adapter then rebinds rows through getView.
 */
package com.telbero.app.elements.inmateinfofacilityeditactivity;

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

public class DynamicListFacilities extends ListView
{

    public class Adapter extends ArrayAdapter<FacilityModel>
    {

        private final Context context;
        /**
         * The same list handed to ArrayAdapter, which uses it as its backing store, so insert and
         * clear made through the adapter show up in values.get(position).
         */
        private final List<FacilityModel> values;

        public Adapter (Context context, int layoutId, List<FacilityModel> values)
        {
            super(context, layoutId, values);
            this.context = context;
            this.values = values;
        }

        /**
         * Recycled rows are reused as they are. In either case setup runs again before setData,
         * because the tile's view fields are filled only by setup. The inflated layout's root must
         * be a DynamicListTile1, or the cast throws.
         */
        @Override
        public View getView (int position, View convertView, ViewGroup parent)
        {
            // Create inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflate a new row only when there is no old row to recycle.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.dynamic_list_tile12, parent, false);
            }

            // Bind the row's data to the tile and return it.
            DynamicListTile1 facilityTile = (DynamicListTile1) convertView;
            facilityTile.setup();
            facilityTile.setData(values.get(position));

            return convertView;
        }

    }

    public Adapter adapter;

    public DynamicListFacilities (Context context)
    {
        super(context);
        setupAdapter();
    }

    public DynamicListFacilities (Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupAdapter();
    }

    public DynamicListFacilities (Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setupAdapter();
    }

    /**
     * Appends at the end; ArrayAdapter by default notifies the list of the change itself.
     */
    public void insertData (FacilityModel data)
    {
        adapter.insert(data, adapter.getCount());
    }

    @Override
    protected void onAttachedToWindow ()
    {
        super.onAttachedToWindow();

    }

    /**
     * Empties the adapter and then appends each item in order, so the list shows exactly data.
     */
    public void setData (List<FacilityModel> data)
    {
        adapter.clear();

        for (FacilityModel datum : data)
        {
            adapter.insert(datum, adapter.getCount());
        }

        adapter.notifyDataSetChanged();
    }

    private void setupAdapter ()
    {
        adapter = new Adapter(this.getContext(), R.layout.dynamic_list_tile12, new ArrayList<FacilityModel>());
        this.setAdapter(adapter);
    }
}
