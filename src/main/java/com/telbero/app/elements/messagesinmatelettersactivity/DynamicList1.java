/*
 * ListView that shows LetterModel records through an inner ArrayAdapter. Every constructor builds
 * the adapter on an empty list; setData replaces the contents and insertData appends one record.
 * For each visible row, the adapter inflates or reuses a tile, casts it to DynamicListTile1,
 * re-runs its setup and binds the record at that position.
 */
package com.telbero.app.elements.messagesinmatelettersactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telbero.app.R;
import com.telbero.app.models.LetterModel;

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
	
	public void setData(List<LetterModel> data) {
		// The list is emptied and refilled in place, so the adapter and its backing list stay the
		// same objects. A null argument makes the loop throw.
		adapter.clear();
		
		for (LetterModel m: data) {
			adapter.insert(m, adapter.getCount());
		}
		
		adapter.notifyDataSetChanged();
	}
	
	public void insertData(LetterModel record) {
		adapter.insert(record, adapter.getCount());
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	private void setupAdapter() {
		adapter = new Adapter(getContext(), R.layout.dynamic_list_tile17, new ArrayList<LetterModel>());
		
		setAdapter(adapter);
	}
	
	public class Adapter extends ArrayAdapter<LetterModel> {
		private final Context context;
		private final List<LetterModel> values;
		
		public Adapter(Context context, int layoutResourceId, List<LetterModel> values) {
			super(context, layoutResourceId, values);
			
			this.context = context;
			this.values = values;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// A recycled row skips inflation. The layout's root must be a DynamicListTile1, or the
			// cast below fails.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.dynamic_list_tile17, parent, false);
			}
			
			DynamicListTile1 tile = (DynamicListTile1) convertView;
			
			// setup runs on every bind, recycled rows included, so child lookups and the click
			// listener are refreshed before setData writes text into them.
			tile.setup();
			tile.setData(values.get(position));
			
			return convertView;
		}
	}
}
