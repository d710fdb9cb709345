/*
 * Displays the picture held in AppInfo.bitmap and, on the share button, adds it to the device's
 * image collection and offers it to other apps through a chooser; the bitmap must be set before
 * the screen is created, because onCreate reads it for display and each tap reads it again.
 */
package com.quabelio.namekamatlabjane;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/** Shows the saved picture (AppInfo.bitmap) and hands it to other apps. */
public class ShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		((ImageView) findViewById(R.id.picture)).setImageBitmap(AppInfo.bitmap);
		findViewById(R.id.share_button).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// insertImage stores the bitmap under the title appTitle and returns the new
				// entry's URI as a string, which becomes the stream of the send intent.
				String picture = MediaStore.Images.Media.insertImage(getContentResolver(),
						AppInfo.bitmap, AppInfo.appTitle, null);
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType("image/*");
				send.putExtra(Intent.EXTRA_STREAM, Uri.parse(picture));
				startActivity(Intent.createChooser(send, getString(R.string.share)));
			}
		});
	}
}
