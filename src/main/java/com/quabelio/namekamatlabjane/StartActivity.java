/*
 * Opening screen of the app: its start button launches the name entry screen and, since it does
 * not finish, stays beneath it on the back stack.
 */
package com.quabelio.namekamatlabjane;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/** Launcher screen: its start button opens MainActivity. */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		findViewById(R.id.start).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartActivity.this, MainActivity.class));
			}
		});
	}
}
