/*
 * Shows the four sticker drawables as a list of pictures; a tap returns that sticker's drawable id
 * to the caller as an int extra named res and closes the screen.
 */
package com.quabelio.namekamatlabjane;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

/** Lists the sticker pictures; a tap returns the picked one's drawable id as "res". */
public class StickerSelectorListActivity extends ListActivity {
	static final Integer[] STICKERS = { R.drawable.sticker1, R.drawable.sticker2,
			R.drawable.sticker3, R.drawable.sticker4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resource 0 is never inflated, because getView is overridden and builds a fresh ImageView
		// for each row.
		setListAdapter(new ArrayAdapter<Integer>(this, 0, STICKERS) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView row = new ImageView(getContext());
				row.setImageResource(getItem(position));
				return row;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The cast unboxes the Integer, so the extra is stored as an int that getIntExtra can
		// read; the list position indexes STICKERS directly.
		setResult(RESULT_OK, new Intent().putExtra("res", (int) STICKERS[position]));
		finish();
	}
}
