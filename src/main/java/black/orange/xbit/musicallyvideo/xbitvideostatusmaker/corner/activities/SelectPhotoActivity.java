/*
 * Lets the user pick gallery images, crop each to 9:16 with uCrop, and collect them for video
 * making. onCreate queries MediaStore once and groups every image into an "All Albums" folder plus
 * one folder per bucket name. It shows the first folder in a three-column grid, and a spinner
 * switches folders. In multi-image mode, a background task reads the image limit from the
 * template's config file. prepareCropOutput then picks a numbered output path and starts a crop
 * only while under that limit, and onActivityResult moves the cropped file into place and appends
 * it. In single-image mode the first successful crop is returned to the caller instead.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseCreateActivity;
import app.listeners.SelectPhotoAdListener;
import app.listeners.SelectPhotoAlbumListener;
import app.listeners.SelectPhotoBackListener;
import app.listeners.SelectPhotoNextListener;
import app.video.selection.AlbumQuery;
import app.video.selection.ViewHolderListener;
import app.video.ui.SelectPhotoAdapter;
import app.video.ui.SelectedPhotoAdapter;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelAlbumFile;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelAlbumFolder;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import c.v.AppFiles;

import com.google.android.gms.ads.MobileAds;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.parceler.Parcels;

import e.g.b.b.a.d_2;
import e.g.b.b.a.e_2;
import e.g.b.b.a.f_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectPhotoActivity extends BaseCreateActivity implements ViewHolderListener {
	/**
	 * Target path of the current crop, set by prepareCropOutput before startCrop and read when the
	 * crop result arrives; a second prepareCropOutput call before then overwrites it.
	 */
	public static String outputPath;
	public SelectPhotoAdapter gridAdapter;
	public SelectedPhotoAdapter selectionAdapter;
	/**
	 * Length of output.mp4 under VideoCreateActivity.lastVideoPath in whole seconds, measured in
	 * onCreate; being static, it keeps its last value when a measurement fails.
	 */
	public static int videoDuration;
	public RecyclerView imageListRecycler;
	public RecyclerView selectionRecycler;
	public LinearLayout selectionLayout;
	public TextView imageCountText;
	public Spinner albumSpinner;
	public FrameLayout adContainer;
	public f_2 adView;
	public ArrayList<ModelAlbumFolder> albumFolders = new ArrayList<>();
	public ArrayList<ModelAlbumFile> albumFiles = new ArrayList<>();
	public ArrayList<String> selectedPaths = new ArrayList<>();
	/**
	 * Number of entries in the template config's "images" array. It stays 0 until ImageCountTask
	 * finishes, and while it is 0 prepareCropOutput starts no crop in multi-image mode.
	 */
	public int imageLimit;
	public JSONObject configJson;
	/**
	 * Number used in the img_<n>.jpg name: the count of selected paths when prepareCropOutput ran,
	 * so the third pick (two already selected) writes img_2.jpg.
	 */
	public int fileIndex = -1;
	/**
	 * Cleared on every crop outcome in onActivityResult: success, failure, error or cancel.
	 */
	public boolean cropping = false;
	/**
	 * Spinner labels, built from albumFolders in the same order, with null names removed
	 * afterwards.
	 */
	public ArrayList al_it;
	public boolean singleImageMode = false;
	/**
	 * Launches UCropActivity with request code 69, writing to a fixed "cropped" file in the cache
	 * directory, so each crop overwrites the previous one until onActivityResult moves it to
	 * outputPath. The output is JPEG at quality 100, with bottom controls hidden and a fixed 9:16
	 * aspect ratio.
	 */
	public final void startCrop(Uri uri) {
		Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
		Bundle bundle = new Bundle();
		bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
		bundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
		bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
		bundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
		bundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{1, 0, 1});
		Intent intent = new Intent();
		Bundle _boptions = new Bundle();
		_boptions.putParcelable("com.yalantis.ucrop.InputUri", uri);
		_boptions.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
		_boptions.putAll(bundle);
		_boptions.putFloat("com.yalantis.ucrop.AspectRatioX", 9.0F);
		_boptions.putFloat("com.yalantis.ucrop.AspectRatioY", 16.0F);
		intent.setClass(this, UCropActivity.class);
		intent.putExtras(_boptions);
		startActivityForResult(intent, 69);

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1111 is the video-making screen opened by openVideoMaking; if it succeeds, this
		// screen passes RESULT_OK on to its own caller and closes.
		if (requestCode == 1111) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				SelectPhotoActivity.this.finish();

			}
		} else if (resultCode == RESULT_OK) {
			if (requestCode == 69) {
				Uri uri = UCrop.getOutput(data);
				// Files.move needs API 26; on older devices the crop is reported as failed
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					// The old file is deleted first because Files.move without options fails when
					// the target already exists.
					File image = new File(outputPath);
					if (image.exists()) {
						image.delete();
					}

					try {
						Files.move(
								Paths.get(uri.getPath()),
								Paths.get(outputPath));
					}catch(IOException copyError){
						copyError.toString();
						uri = null;
					}
				} else {
					uri = null;
				}

				if (uri != null) {
					cropping = false;
					AppFiles.scanFile(this, new File(outputPath));
					// Single-image mode returns the cropped path under "selected_image" and ends
					// the screen after one crop.
					if (singleImageMode){
						Intent result = new Intent();
						result.putExtra("selected_image", outputPath);
						setResult(RESULT_OK, result);
						finish();
					}else {
						// Appends the new path and refreshes both the selection strip and the
						// counter, e.g. "Selected images : (3/5)" after the third crop of a
						// five-image template.
						selectedPaths.add(outputPath);
						selectionAdapter.updatePaths(selectedPaths);
						imageCountText.setText(new StringBuilder().append("Selected images : (").append(selectedPaths.size()).append("/").append(imageLimit).append(")").toString());
					}
				}else{
					cropping = false;
					Toast.makeText(this,"Failed to Crop File.", Toast.LENGTH_SHORT).show();
				}

			}
		}
		// Runs for any request code, so an error or cancel result from either screen also clears
		// the cropping flag.
		if (resultCode == UCrop.RESULT_ERROR || resultCode == RESULT_CANCELED) {
			cropping = false;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public Handler handler2 = new Handler();
	public ImageView backButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectphoto_activity);
		MobileAds.initialize(this, new SelectPhotoAdListener(this));
		adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container);
		adView = new f_2(this);
		adView.setAdUnitId(getString(R.string.Banner));
		adContainer.addView(adView);
		d_2.a builder = new d_2.a();
		builder.a.d.add("YOUR_TEST_DEVICE_ID");
		d_2 adRequest = builder.a();
		// The requested ad width is the screen width in density-independent units, e.g. 1080 px at
		// density 3.0 gives 360.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		e_2 adSize = e_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
		adView.setAdSize(adSize);
		adView.a(adRequest);
		albumSpinner = (Spinner) findViewById(R.id.spinner_Album);
		imageListRecycler = (RecyclerView) findViewById(R.id.imageList_RecyclerView);
		selectionLayout = (LinearLayout) findViewById(R.id.selectImages_LinearLayout);
		selectionRecycler = (RecyclerView) findViewById(R.id.imageSelection_RecyclerView);
		ImageView nextView = (ImageView) findViewById(R.id.img_done);
		nextView.setOnClickListener(new SelectPhotoNextListener(this));
		imageCountText = (TextView) findViewById(R.id.imageCount_TextView);
		backButton = (ImageView) findViewById(R.id.img_iconback);
		backButton.setOnClickListener(new SelectPhotoBackListener(this));
		// This extra picks the mode. Single mode hides the selection strip and skips
		// ImageCountTask, so imageLimit stays 0, which is why prepareCropOutput skips the limit
		// check in that mode.
		singleImageMode = getIntent().getBooleanExtra("SelectingOneImage", false);

		if(singleImageMode){
			selectionLayout.setVisibility(View.GONE);
			getIntent().getIntExtra("tapped_index",0);
			getIntent().getIntExtra("ASPECT_X",0);
			getIntent().getIntExtra("ASPECT_Y",0);
		}else{
			new ImageCountTask().execute();
		}
		imageListRecycler.setLayoutManager(new GridLayoutManager(this, 3));
		gridAdapter = new SelectPhotoAdapter(this);
		imageListRecycler.setAdapter(gridAdapter);
		// The strip ends up horizontal, because setOrientation replaces the VERTICAL orientation
		// passed to the constructor.
		LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
		horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
		selectionRecycler.setLayoutManager(horizontalLayoutManagaer);
		selectionAdapter = new SelectedPhotoAdapter(this, this);
		selectionRecycler.setAdapter(selectionAdapter);
		try{
			// getDuration returns milliseconds and integer division drops the fraction, so 15750
			// ms gives 15. The cast check throws if the value does not fit in an int. Any
			// exception, including one from a null player, leaves videoDuration at its previous
			// value.
			MediaPlayer player = MediaPlayer.create(this, Uri.parse(VideoCreateActivity.lastVideoPath + "/output.mp4"));
			long durationLong = player.getDuration()/1000;
			videoDuration = (int)durationLong;
			if (videoDuration != durationLong) {
				throw new ArithmeticException();
			}
			player.release();


		}catch(Exception skipEx){
			skipEx.printStackTrace();
		}
		// Keyed by bucket name, so each image lands in exactly one bucket folder as well as in the
		// All Albums folder.
		HashMap<String, ModelAlbumFolder> map = new HashMap<>();
		ModelAlbumFolder folderAll = new ModelAlbumFolder();
		folderAll.setIs_Checked(true);
		folderAll.setName("All Albums");
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		// Columns are read by position 0 to 6, so AlbumQuery.PROJECTION must list path, bucket
		// name, mime type, date added, latitude, longitude and size in that order.
		Cursor cursor = getContentResolver().query(uri, AlbumQuery.PROJECTION, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String path = cursor.getString(0);
				String folderName = cursor.getString(1);
				String mimeType = cursor.getString(2);
				long addDate = cursor.getLong(3);
				float latitude = cursor.getFloat(4);
				float longitude = cursor.getFloat(5);
				long sizeBytes = cursor.getLong(6);
				ModelAlbumFile media = new ModelAlbumFile();
				media.setMediaType(1);
				media.setPath(path);
				media.setBucketName(folderName);
				media.setMimeType(mimeType);
				media.setAddDate(addDate);
				media.setLatitude(latitude);
				media.setLongitude(longitude);
				media.setSize(sizeBytes);
				folderAll.addAlbumFile(media);

				ModelAlbumFolder fold = map.get(folderName);
				if (fold != null) {
					fold.addAlbumFile(media);
				} else {
					fold = new ModelAlbumFolder();
					fold.setName(folderName);
					fold.addAlbumFile(media);
					map.put(folderName, fold);
				}
			}
			cursor.close();
		}
		ArrayList<ModelAlbumFolder> albums = new ArrayList<>();
		// Files are sorted by ModelAlbumFile's natural ordering. All Albums is added first so it
		// becomes the default selection, and the bucket folders follow in HashMap iteration order,
		// which does not follow names or insertion.
		Collections.sort(folderAll.getAlbumFiles());
		albums.add(folderAll);
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			ModelAlbumFolder folder = (ModelAlbumFolder) ((Map.Entry) it.next()).getValue();
			Collections.sort(folder.getAlbumFiles());
			albums.add(folder);
		}
		albumFolders = albums;
		for (int i = 0; i < albumFolders.size(); i++) {
			al_it.add(albumFolders.get(i).getName());
		}
		// Each remove(null) call deletes one null and returns false when none remain, so the empty
		// loop strips every null name.
		while (al_it.remove(null)) {
		}
		if (al_it.size() > 0) {
			albumSpinner.setPrompt((CharSequence) al_it.get(0));
			ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_adapter, al_it);
			spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			albumSpinner.setAdapter(spinnerArrayAdapter);
			// The grid starts on the All Albums list. The adapter's items field is assigned
			// directly, so notifyDataSetChanged is needed to redraw it.
			albumFiles = albumFolders.get(0).getAlbumFiles();
			gridAdapter.items = albumFiles;
			gridAdapter.notifyDataSetChanged();
			albumSpinner.setOnItemSelectedListener(new SelectPhotoAlbumListener(this));
		}
	}

	/**
	 * Reads the template folder off the main thread and takes imageLimit from the "images" array
	 * of any file whose name contains "python". If several files match, the last one read wins,
	 * and a parse error leaves the previous value. onPostExecute then shows the "(0/limit)"
	 * counter on the UI thread.
	 */
	public class ImageCountTask extends AsyncTask<Void, Void, Void>{
		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		public Void doInBackground(Void... voids) {
			File dir = new File(AppFiles.templateFolder(SelectPhotoActivity.this)+AppFiles.templateName);
			if(dir.exists()){
				for(File f: dir.listFiles()){
					if(f.getName().contains("python")){
						try{
							configJson = new JSONObject(AppFiles.readText(f.getAbsolutePath()));
							JSONArray ways = configJson.getJSONArray("images");
							imageLimit = ways.length();
							for(int i=0;i<ways.length();i++){

							}
						}catch(Throwable t){

						}

					}
				}
			}
			return null;
		}
		@Override
		public void onPostExecute(Void aVoid) {
			imageCountText.setText(new StringBuilder().append("Selected images : (0/").append(imageLimit).append(")").toString());


		}
	}
	/**
	 * Chooses outputPath for the next crop, then may start it. When App.useCustomPath is set,
	 * App.customPath alone becomes the path and the flag is cleared, so the next call falls back
	 * to numbering. Otherwise the path is templateFolder + templateName + separator + img_<n>.jpg.
	 */
	public void prepareCropOutput(Uri uri){
		StringBuilder namer = new StringBuilder();
		String newone;
		if(App.useCustomPath){
			App.useCustomPath = false;
			newone = App.customPath;
		}else{
			fileIndex = selectedPaths.size();
			namer.append(AppFiles.templateFolder(SelectPhotoActivity.this));
			namer.append(AppFiles.templateName);
			namer.append(File.separator);
			newone = new StringBuilder().append("img_").append(fileIndex).append(".jpg").toString();
		}
		namer.append(newone);
		outputPath = namer.toString();
		if(singleImageMode){
			startCrop(uri);
		}else {
			int size = selectedPaths.size();
			// In multi-image mode a crop starts only while fewer than imageLimit images are
			// selected. With a limit of 4 and 4 already chosen nothing happens, and a limit of 0
			// blocks every crop; outputPath is still updated in both cases.
			if(imageLimit != 0 && imageLimit > size) {
				startCrop(uri);
			}
		}
	}

	public SelectPhotoActivity() {
		BaseCreateActivity.Screen screen = BaseCreateActivity.Screen.NONE;
		// Created here because onCreate appends album names to al_it before anything else assigns
		// it.
		this.al_it = new ArrayList();
	}
	@Override
	public void onViewHolderSelected(RecyclerView.ViewHolder holder) {
	}
	@Override
	public void openVideoMaking(){
		Intent makeVideo = new Intent(this, VideoMakingActivity.class);
		makeVideo.putExtra("imageArray",Parcels.wrap(selectedPaths));
		startActivityForResult(makeVideo, 1111);
		App.onActivityLaunched();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				busy = false;
				launched = true;
			}
		}, 500);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops anything still queued on handler2, so nothing posted there runs after the activity
		// is destroyed.
		handler2.removeCallbacksAndMessages(null);
	}
}
