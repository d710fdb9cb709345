/*
 * Builds a greeting-card style screen from the Intent that opened it. Each single-letter input
 * word is mapped to a random entry of that letter's string-array resource, and the picks are shown
 * in a ListView. The user can pick one of 33 background images and add stickers. The share button
 * saves a PNG snapshot of canvasLayout to external storage, then shows a loaded interstitial ad or
 * goes straight to ShareActivity. onCreate must call bindViews before buildWordList, because
 * bindViews stores the Intent in the field that buildWordList reads.
 */
package com.quabelio.namekamatlabjane;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import sticker.StickerLayout;

/**
 * The activity is itself the click listener for the check and next buttons, which share one
 * onClick that switches on the view id. Every other clickable view gets its own anonymous
 * listener.
 */
public class SecondActivity extends Activity implements OnClickListener {
	
	/**
	 * Created in onCreate, which also gives it its ad unit id and the close listener before the
	 * first load request.
	 */
	private InterstitialAd interstitialAd;
    private AdView bannerAd;
	/**
	 * Number of the last frame thumbnail tapped, 1 to 33. It starts at 1 to match background1,
	 * which onCreate shows before any tap.
	 */
	private int selectedFrame = 1;
	
	Button nextButton, checkButton;
	ImageView shareButton;
	TextView displayName;
	Typeface typeface;
	
	/* Receives list of words as extra*/
	String[] inputWords;
	/**
	 * Replaced by a new array on each buildWordList call, with one slot per input word. Because it
	 * is static and public, it is shared by all instances and reachable from other classes without
	 * a reference to this activity.
	 */
	public static String[] selectedWords;

	/* ListView that will show the words */
	ListView listView;
	/**
	 * Builds a new Random on each call and returns a uniformly chosen element. For a 3-entry
	 * array, nextInt(3) yields 0, 1 or 2. An empty array makes nextInt(0) throw
	 * IllegalArgumentException, which the NullPointerException handlers in buildWordList do not
	 * catch.
	 */
	private String pickRandom(String[] array) {
		return array[new Random().nextInt(array.length)];
	}
	
	/**
	 * onCreate calls this only when isOnline reports a network, and wraps the call in a try so a
	 * load failure is just logged.
	 */
	private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerAd.loadAd(adRequest);
    }
	/**
	 * A request is sent only when interstitialAd is neither loading nor loaded. onCreate calls this
	 * once, and the ad listener calls it again after each share.
	 */
	private void loadInterstitial() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }
	/**
	 * On the ad branch, ShareActivity is not opened here. The listener set in onCreate opens it
	 * from its onAdClosed callback, so both branches end on the share screen.
	 */
	private void showAdOrShare() {
        
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
     
            openShareActivity(); 

        }
	}

	private void openShareActivity() {
        
		// If the start fails, the exception is only printed, so the user stays on this screen with
		// the image already saved.
		try {
			Intent screen1=new Intent(SecondActivity.this,ShareActivity.class);
			startActivity(screen1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	private void bindViews() {
		// Runs after setContentView in onCreate, so these lookups resolve against the
		// activity_second layout.
		nextButton = (Button) findViewById(R.id.next);
		checkButton = (Button) findViewById(R.id.check);
		listView = (ListView) findViewById(R.id.listView1);
		
		
		shareButton = (ImageView) findViewById(R.id.share);
		displayName = (TextView) findViewById(R.id.displayname);
		

		nextButton.setOnClickListener(this);
		checkButton.setOnClickListener(this);

		// The font is read from the app's assets once and the same Typeface is applied to both
		// buttons.
		typeface = Typeface.createFromAsset(getAssets(),
				"FontRobotoRegular.ttf");

		nextButton.setTypeface(typeface);
		checkButton.setTypeface(typeface);

		// Display your name
		intent = getIntent();
		// The intent field, assigned just above, is what buildWordList later reads its word array
		// from, which is why bindViews has to run first.
		displayName.setText(getIntent().getStringExtra("EdiTtEXTvALUE"));
		
		
		// On each tap: snapshot canvasLayout into AppInfo.bitmap, write it as a PNG, tell the
		// media scanner about the file, then hand off to showAdOrShare. If the write fails, the
		// handler stops after a toast.
		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				stickerLayout.getPreview();
				
				// The drawing cache is built first and then copied with createBitmap, so
				// AppInfo.bitmap keeps the picture even after the cache is switched off further
				// down.
				canvasLayout.setDrawingCacheEnabled(true);
				canvasLayout.buildDrawingCache(true);
				AppInfo.bitmap=Bitmap.createBitmap(canvasLayout.getDrawingCache());
				
				File file;
				// The target folder is the external storage root plus "/" plus AppInfo.appTitle.
				// mkdirs creates any missing parent folders and leaves an existing folder as it
				// is.
				String yourPath = Environment.getExternalStorageDirectory()
						.toString();
				File dir = new File(yourPath + "/" + AppInfo.appTitle);
				dir.mkdirs();

				// The name is AppInfo.shortName followed by the current millisecond count and
				// ".png". Two saves in the same millisecond get the same name; the existing file
				// is then deleted and rewritten.
				String fileName = AppInfo.shortName + System.currentTimeMillis() + ".png";
				file = new File(dir, fileName);
				String Pathname = file.getPath();

				if (file.exists())
					file.delete();
				try {
					if (!file.exists())
						file.createNewFile();

					FileOutputStream foStream = new FileOutputStream(
							file);
					// PNG is a lossless format, so Android ignores the quality argument of 10 here
					// and writes the full image.
					AppInfo.bitmap.compress(Bitmap.CompressFormat.PNG, 10,
							foStream);
					foStream.close();
					canvasLayout.setDrawingCacheEnabled(false);
					Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
					return;
				}
				// Broadcasting the scan request for the new file's Uri lets gallery and media apps
				// index it without waiting for a full rescan.
				Intent intent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				intent.setData(Uri.fromFile(new File(Pathname)));
				sendBroadcast(intent);
				
				// Reached only after a successful save, so both the ad branch and the direct
				// branch share an image that exists on disk.
				showAdOrShare();
			}

		});
	}

	/**
	 * Maps each input word to a random word: exact single letters A to Z, in any case, use the
	 * matching R.array resource. For example, input {"a", "bc", ""} gives slot 0 a random entry of
	 * R.array.A, while slots 1 and 2 stay null. The list is then given a new adapter, so every
	 * call shows fresh random picks.
	 */
	private void buildWordList() {
		// array of words to store user input

		inputWords = intent.getStringArrayExtra("your");
		// The output has the same length as the input. Any slot whose word is not a single letter
		// keeps its default null.
		selectedWords = new String[inputWords.length];

		index = 0;

		while (index < inputWords.length) {
			// A
			try {
				// Upper-casing lets "a" and "A" match the same branch. A word of two or more
				// letters matches none of the equals checks.
				String temp = inputWords[index].toUpperCase();

				if (temp.equals("A")) {
					try {
						String[] tempArray = getResources().getStringArray(
								R.array.A);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// B
				else if (temp.equals("B")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.B);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}
				}
				// C
				else if (temp.equals("C")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.C);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// D
				else if (temp.equals("D")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.D);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// E
				else if (temp.equals("E")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.E);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// F
				else if (temp.equals("F")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.F);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// G
				else if (temp.equals("G")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.G);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// H
				else if (temp.equals("H")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.H);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// I
				else if (temp.equals("I")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.I);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// J
				else if (temp.equals("J")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.J);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// K
				else if (temp.equals("K")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.K);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// L
				else if (temp.equals("L")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.L);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// M
				else if (temp.equals("M")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.M);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// N
				else if (temp.equals("N")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.N);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// O
				else if (temp.equals("O")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.O);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// P
				else if (temp.equals("P")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.P);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// Q
				else if (temp.equals("Q")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.Q);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// R
				else if (temp.equals("R")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.R);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// S
				else if (temp.equals("S")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.S);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// T
				else if (temp.equals("T")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.T);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// U
				else if (temp.equals("U")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.U);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// V
				else if (temp.equals("V")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.V);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// W
				else if (temp.equals("W")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.W);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// X
				else if (temp.equals("X")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.X);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// Y
				else if (temp.equals("Y")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.Y);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				}
				// Z
				else if (temp.equals("Z")) {
					try {
						String[] tempArray = getResources().getStringArray(R.array.Z);
						selectedWords[index] = pickRandom(tempArray);
					} catch (NullPointerException e) {
					}

				} else if (temp.equals("")) {
					try {
						Log.d("TAG for empty", "Do nothing");
					} catch (NullPointerException e) {
					}

				}
				// The counter advances once per input word, after whichever branch ran.
				index++;
			} catch (NullPointerException e) {
			}

		}

		// Set word list into listview
		listView.setAdapter(new WordListAdapter(this));

	}

	/**
	 * Returns false when there is no active network, since getActiveNetworkInfo then returns null
	 * and the && stops before the second call. Otherwise it is true while the network is connected
	 * or still connecting.
	 */
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    return cm.getActiveNetworkInfo() != null && 
	       cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Acts only on a non-null result with RESULT_OK for request code 200, which is the code the
	 * sticker picker is started with in onClick. Any other result is ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
			if (data != null) 
			{
	            if (resultCode == RESULT_OK)
	            {
	    			if(requestCode == 200)
	    			{
	    				try {
	    					// If the picker sent no "res" extra, the default 0 is what reaches
	    					// addSticker.
	    					int res = data.getIntExtra("res", 0);
	    			     
	    			      stickerLayout.addSticker(res);
	    			} catch (NullPointerException e) {
	    				e.printStackTrace();
	    			}
	    				
	    
	    		 
	    		 }
	            }
			}
	}

	/**
	 * Assigned from getIntent in bindViews and read by buildWordList for the "your" string-array
	 * extra.
	 */
	Intent intent;
	/**
	 * Loop counter of buildWordList, kept as a field and reset to 0 at the start of each call.
	 */
	int index;
    /**
     * Set in onCreate to the sticker view of this instance.
     */
    StickerLayout stickerLayout;
    /**
     * The view whose drawing cache becomes the saved and shared image, so whatever it contains
     * when the share button is tapped ends up in the PNG.
     */
    RelativeLayout canvasLayout;
    /**
     * Strip of frame thumbnails whose visibility the bg button toggles.
     */
    HorizontalScrollView framesScroll;
    Button bgButton;
    ImageView backButton;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set before setContentView, so the layout is laid out without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_second);
		bindViews();
		// Must follow bindViews, which fills the intent field and the listView this call uses.
		buildWordList();
		
		// The banner view is always looked up, but an ad is requested only when a network is
		// present.
		bannerAd = (AdView) findViewById(R.id.ad_view);
		if (isOnline()) {
	        
	        try {
	            loadBannerAd();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
		
		backButton=(ImageView)findViewById(R.id.back);
		// Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity
		// instance comes to the front with the activities above it cleared, and this screen
		// finishes.
		backButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		// The three icon resources are handed to the sticker view, which draws them as resize,
		// remove and rotate handles.
		stickerLayout=(StickerLayout)findViewById(R.id.sticker_layout);
		stickerLayout.setZoomRes(R.mipmap.ic_resize);
	    stickerLayout.setRemoveRes(R.mipmap.ic_remove);
	    stickerLayout.setRotateRes(R.mipmap.ic_rotate1);
	    canvasLayout=(RelativeLayout)findViewById(R.id.layout);
	    // Each touch on the canvas calls stickerLayout.getPreview. The listener returns false, so
	    // the touch is not consumed and still reaches the other views.
	    canvasLayout.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					stickerLayout.getPreview();
					return false;
				}
			});
	    
	    upperFrame=(ImageView)findViewById(R.id.upperframe);
	    frame1=(ImageView)findViewById(R.id.frame1);
		// background1 is shown from the start, matching the initial selectedFrame of 1.
		upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background1));
			// Thumbnails 1 to 33 all follow one pattern: tapping frameN sets selectedFrame to N
			// and shows backgroundN in upperFrame. Adding a frame needs a new view id, a new
			// mipmap and a new listener in this same shape.
			frame1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
					selectedFrame = 1;

				upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background1));
			}
		});
			frame2=(ImageView)findViewById(R.id.frame2);
			frame2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 2;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background2));
				}
			});
			frame3=(ImageView)findViewById(R.id.frame3);
			frame3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 3;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background3));
				}
			});
			frame4=(ImageView)findViewById(R.id.frame4);
			frame4.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 4;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background4));
				}
			});
			frame5=(ImageView)findViewById(R.id.frame5);
			frame5.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 5;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background5));
				}
			});
			frame6=(ImageView)findViewById(R.id.frame6);
			frame6.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 6;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background6));
				}
			});
			frame7=(ImageView)findViewById(R.id.frame7);
			frame7.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 7;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background7));
				}
			});
			frame8=(ImageView)findViewById(R.id.frame8);
			frame8.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 8;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background8));
				}
			});
			frame9=(ImageView)findViewById(R.id.frame9);
			frame9.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						selectedFrame = 9;

					upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background9));
				}
			});
			// Thumbnails 10 to 33 are all looked up first and given their listeners afterwards.
			// Each lookup must run before its setOnClickListener call below.
			frame10=(ImageView)findViewById(R.id.frame10);
			frame11=(ImageView)findViewById(R.id.frame11);
			frame12=(ImageView)findViewById(R.id.frame12);
			frame13=(ImageView)findViewById(R.id.frame13);
			frame14=(ImageView)findViewById(R.id.frame14);
			frame15=(ImageView)findViewById(R.id.frame15);
			frame16=(ImageView)findViewById(R.id.frame16);
			frame17=(ImageView)findViewById(R.id.frame17);
			frame18=(ImageView)findViewById(R.id.frame18);
			frame19=(ImageView)findViewById(R.id.frame19);
			frame20=(ImageView)findViewById(R.id.frame20);
			frame21=(ImageView)findViewById(R.id.frame21);
			frame22=(ImageView)findViewById(R.id.frame22);
			frame23=(ImageView)findViewById(R.id.frame23);
			frame24=(ImageView)findViewById(R.id.frame24);
			frame25=(ImageView)findViewById(R.id.frame25);
			frame26=(ImageView)findViewById(R.id.frame26);
			frame27=(ImageView)findViewById(R.id.frame27);
			frame28=(ImageView)findViewById(R.id.frame28);
			frame29=(ImageView)findViewById(R.id.frame29);
			frame30=(ImageView)findViewById(R.id.frame30);
			frame31=(ImageView)findViewById(R.id.frame31);
			frame32=(ImageView)findViewById(R.id.frame32);
			frame33=(ImageView)findViewById(R.id.frame33);

				frame10.setOnClickListener(new OnClickListener() {
			
					@Override
					public void onClick(View v) {
						selectedFrame = 10;

						upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background10));				}
				});			
				frame11.setOnClickListener(new OnClickListener() {
			
					@Override
					public void onClick(View v) {
	
						selectedFrame = 11;
						upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background11));
					}
				});	
					frame12.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 12;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background12));
						}
					});	
					frame13.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 13;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background13));
						}
					});	
					frame14.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 14;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background14));
						}
					});	
					frame15.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 15;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background15));
						}
					});	
					frame16.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 16;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background16));
						}
					});	
					frame17.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 17;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background17));
						}
					});	
					frame18.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 18;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background18));
						}
					});	
					frame19.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 19;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background19));
						}
					});	
					frame20.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 20;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background20));
						}
					});	
					frame21.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 21;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background21));
						}
					});	
					frame22.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 22;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background22));
						}
					});	
					frame23.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 23;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background23));
						}
					});	
					frame24.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 24;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background24));
						}
					});	
					frame25.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 25;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background25));
						}
					});	
					frame26.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 26;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background26));
						}
					});	
					frame27.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 27;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background27));
						}
					});	
					frame28.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 28;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background28));
						}
					});	
					frame29.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 29;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background29));
						}
					});	
					frame30.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 30;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background30));
						}
					});	
					frame31.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 31;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background31));
						}
					});	
					frame32.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 32;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background32));
						}
					});	
					frame33.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
	
							selectedFrame = 33;
							upperFrame.setImageDrawable(getResources().getDrawable(R.mipmap.background33));
						}
					});	
					framesScroll=(HorizontalScrollView) findViewById(R.id.listFrames);
					bgButton=(Button)findViewById(R.id.bg);
					bgButton.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							stickerLayout.getPreview();
							// framesShown flips between 0 and 1. The first tap, from the initial
							// 0, makes the strip visible, and the next tap hides it with GONE so
							// it takes no layout space.
							if(framesShown==0)
							{
								framesScroll.setVisibility(View.VISIBLE);
								framesShown=1;
							}
							else if(framesShown==1)
							{
								framesScroll.setVisibility(View.GONE);
								framesShown=0;
							}
						}
					});
					// The close listener is attached before the first loadInterstitial call at the
					// end of onCreate. As a result, any ad that is shown already has the path on
					// to ShareActivity.
					interstitialAd = new InterstitialAd(this);
					
					interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
					
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {

							
							// Opening ShareActivity here completes the ad branch of showAdOrShare.
							// Requesting a new ad right after means a later share can show an ad
							// again.
							openShareActivity();
							loadInterstitial();	
							
						}
					});
					loadInterstitial();
	}
	ImageView frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14, frame15,frame16,
	frame17,frame18,frame19,frame20, frame21, frame22, frame23,frame24,frame25,frame26,frame27,frame28, frame29, frame30,frame31, frame32, frame33;
	ImageView upperFrame;
	/**
	 * Toggle state for framesScroll, 0 or 1, changed only by the bg button.
	 */
	int framesShown=0;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(),
				StartActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		// Opens the sticker picker with request code 200, which onActivityResult matches to add
		// the returned sticker. A failure to start it is only logged.
		case R.id.iv_sticker:
			try {
			
			Intent s=new Intent(SecondActivity.this,StickerSelectorListActivity.class);
			startActivityForResult(s,200);
		
		} catch (Exception e) {
			
			try {
				e.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
		}
		break;

		case R.id.check:
			// Rebuilds the list, drawing new random words for the same input letters.
			buildWordList();
			break;
		case R.id.next:
			// Starts MainActivity without calling finish, so this screen stays in the back stack
			// underneath it.
			stickerLayout.getPreview();
			
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			break;
		}
	}
}
