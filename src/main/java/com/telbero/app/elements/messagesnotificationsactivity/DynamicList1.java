/*
 * ListView that shows NotificationsModel records through an inner ArrayAdapter built on an empty
 * list in every constructor. setData replaces all rows and insertData appends one. For each
 * visible row, the adapter inflates or reuses a tile, casts it to DynamicListTile1, re-runs its
 * setup so children and listener are bound, and then gives it the record at that position.
 */
package com.telbero.app.elements.messagesnotificationsactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telbero.app.R;
import com.telbero.app.models.NotificationsModel;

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
	
	public void setData(List<NotificationsModel> data) {
		// The adapter's list is cleared and refilled rather than swapped, so the adapter set in
		// setupAdapter stays in use. A null list throws in the loop.
		adapter.clear();
		
		for (NotificationsModel m: data) {
			adapter.insert(m, adapter.getCount());
		}
		
		adapter.notifyDataSetChanged();
	}
	
	public void insertData(NotificationsModel record) {
		// Using the current count as the index places the record after all existing rows.
		adapter.insert(record, adapter.getCount());
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	private void setupAdapter() {
		adapter = new Adapter(getContext(), R.layout.dynamic_list_tile13, new ArrayList<NotificationsModel>());
		
		setAdapter(adapter);
	}
	
	public class Adapter extends ArrayAdapter<NotificationsModel> {
		private final Context context;
		private final List<NotificationsModel> values;
		
		public Adapter(Context context, int layoutResourceId, List<NotificationsModel> values) {
			super(context, layoutResourceId, values);
			
			this.context = context;
			this.values = values;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// A reused row skips inflation. The tile layout's root must be a DynamicListTile1 for
			// the cast below.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.dynamic_list_tile13, parent, false);
			}
			
			DynamicListTile1 tile = (DynamicListTile1) convertView;
			
			// setup re-finds children and replaces the click listener on every bind, so it must
			// precede setData, which uses those views.
			tile.setup();
			tile.setData(values.get(position));
			
			return convertView;
		}
	}
}
