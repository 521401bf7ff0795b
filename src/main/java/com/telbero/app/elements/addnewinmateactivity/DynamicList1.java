/*
 * Shows FacilityModel items as a scrolling list of tiles. Each constructor builds an empty adapter
 * and attaches it, so setData and insertData work right after creation: setData replaces the
 * contents, insertData appends one item, and the adapter inflates or reuses a DynamicListTile1 for
 * each row and binds the item to it.
 */
package com.telbero.app.elements.addnewinmateactivity;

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

/**
 * USEAGE INSTRUCTIONS:
 *
 * 1) Add DynamicList layout to view and setData to a FacilityModel list.
 */
public class DynamicList1 extends ListView {

	public DynamicList1.Adapter adapter;

	public DynamicList1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setupAdapter();
	}

	public DynamicList1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setupAdapter();
	}

	public DynamicList1(Context context) {
		super(context);
		this.setupAdapter();
	}

	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
	}

	public void insertData(FacilityModel data){
		// Inserting at getCount() appends at the end; ArrayAdapter notifies the list by default,
		// so the new row shows without an extra call.
		adapter.insert(data, adapter.getCount());
	}

	public void setData(List<FacilityModel> data) {
		// Clearing first makes setData a full replacement; a null list throws on the loop below.
		adapter.clear();
		for (FacilityModel item:data) {
			adapter.insert(item, adapter.getCount());
		}
		adapter.notifyDataSetChanged();
	}

	private void setupAdapter() {
		adapter = new Adapter(this.getContext(), R.layout.dynamic_list_tile16, new ArrayList<FacilityModel>());
		this.setAdapter(adapter);
	}

	public class Adapter extends ArrayAdapter<FacilityModel> {
		private final Context context;
		private final List<FacilityModel> values;

		public Adapter(Context context, int textViewResourceId, List<FacilityModel> objects) {
			super(context, textViewResourceId, objects);
			this.context = context;
			this.values = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.dynamic_list_tile16, parent, false);
			}
			// The layout's root must be a DynamicListTile1 or this cast throws. setup runs on
			// every bind, before setData, because setData writes to the text views that setup
			// looks up.
			DynamicListTile1 tile = (DynamicListTile1) convertView;
			tile.setup();
			tile.setData(this.values.get(position));
			return convertView;
		}

	}
}
