/*
 * Takes the name typed on the entry screen and opens SecondActivity, passing the whole name and
 * its one-character pieces as two extras under the keys that the word screen reads.
 */
package com.quabelio.namekamatlabjane;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

/**
 * The user types a name; go opens SecondActivity with the name as typed and its single characters.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final EditText nameField = (EditText) findViewById(R.id.name);
		findViewById(R.id.go).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String name = nameField.getText().toString();
				Intent intent = new Intent(MainActivity.this, SecondActivity.class);
				intent.putExtra("EdiTtEXTvALUE", name);
				// split("") gives one string per char, so "Ab 1" becomes A, b, space and 1; an
				// empty field gives a one-element array holding the empty string.
				intent.putExtra("your", name.split(""));
				startActivity(intent);
			}
		});
	}
}
