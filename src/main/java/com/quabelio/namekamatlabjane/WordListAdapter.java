/*
 * Feeds the word screen's list from the static SecondActivity.selectedWords array, one text row
 * per slot, and reads the array on every call, so a replaced array shows once the list refreshes.
 */
package com.quabelio.namekamatlabjane;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** One row for each slot of SecondActivity.selectedWords; a null slot is an empty row. */
public class WordListAdapter extends BaseAdapter {
	private final Context context;

	public WordListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return SecondActivity.selectedWords.length;
	}

	@Override
	public Object getItem(int position) {
		return SecondActivity.selectedWords[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) convertView;
		// A reused row is the TextView root of simple_list_item_1, so the cast holds.
		if (row == null)
			row = (TextView) LayoutInflater.from(context).inflate(
					android.R.layout.simple_list_item_1, parent, false);
		// A null slot passes null to setText, which a TextView shows as empty text, as the flow
		// test expects.
		row.setText(SecondActivity.selectedWords[position]);
		return row;
	}
}
