/*
 * Runs the app's start screen: it wires the start and rate buttons, requests a native ad, checks
 * for storage permissions before writing a watermark image and, when online, loads a list of other
 * apps to promote. LoadLinksTask posts this app's package name to a server in the background. It
 * parses the JSON reply into allLinks, picks up to three distinct entries into linkList and
 * signals uiHandler, which builds a grid backed by LinkAdapter on the main thread. Back press
 * opens ExitActivity when online and shows an exit dialog when offline.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.AppExitItem;

import app.listeners.BaseCreateActivity;
import app.listeners.StartAdListener;
import app.listeners.StartMainOpenListener;
import app.listeners.StartNativeAdListener;
import app.listeners.StartPolicyListener;
import app.listeners.StartRateAppListener;

import c.v.AppFiles;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends BaseCreateActivity {

    public ImageView startIcon;
    public ImageView rateUsIcon;
    public CardView nativeAdCard;
    public LinearLayout nativeAdContainer;
    /**
     * Endpoint for fetchLinks; onCreate sets it before LoadLinksTask starts.
     */
    public String serverUrl;
    /**
     * Set to this activity in onCreate; fetchLinks and uiHandler read it, so it must be assigned
     * before the task runs.
     */
    public Context activityContext;
    /**
     * Shared by all rows: getView overwrites it on every call, so it only refers to the row
     * currently being bound.
     */
    public ViewHolder holder;
    /**
     * Every parsed entry except this app's own; fetchLinks only appends to it.
     */
    public ArrayList<AppExitItem.AllLinkData> allLinks = new ArrayList<AppExitItem.AllLinkData>();
    /**
     * Up to three entries drawn from allLinks; doInBackground replaces it and uiHandler reads it
     * to build the grid.
     */
    public ArrayList<AppExitItem.AllLinkData> linkList = new ArrayList<AppExitItem.AllLinkData>();
    public String packageName;
    /**
     * Raw body of the last HTTP reply, written on the background thread by fetchLinks and parsed
     * there as JSON.
     */
    @SuppressLint("NewApi")
    public String response;
    /**
     * Indices into allLinks already drawn, used to reject repeats.
     */
    public ArrayList<Integer> randomIndices;

    /**
     * Online, the back key opens ExitActivity and finishes this screen; offline, it shows a
     * Yes/No/Rate dialog instead.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            Intent exitIntent = new Intent(StartActivity.this, ExitActivity.class);
            startActivity(exitIntent);
            finish();
        } else {
            AlertDialog.Builder exitBuilder = new AlertDialog.Builder(this);
            exitBuilder.setTitle("Exit Application");
            exitBuilder.setMessage("Do you want to exit app?");
            exitBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Yes moves the task to the background and then ends this process.
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    finish();
                    dialogInterface.dismiss();
                }
            });

            exitBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });

            exitBuilder.setNeutralButton("Rate", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Rate opens this app's own store page, with the same market: then web
                    // fallback as the link dialog.
                    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                    dialogInterface.dismiss();
                }
            });

            exitBuilder.create().show();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);

        // From API 23 storage access is a runtime permission, so the watermark is written now only
        // if both permissions are already held. Otherwise checkStoragePermissions requests them
        // and onRequestPermissionsResult writes it after a grant. Older versions write it
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkStoragePermissions()) saveWatermark();
        } else saveWatermark();

        startIcon = (ImageView) findViewById(R.id.ic_start);
        rateUsIcon = (ImageView) findViewById(R.id.ic_rateus);
        nativeAdCard = (CardView) findViewById(R.id.cv_native_ad);
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        // Button actions are handed to listener classes that receive this activity.
        startIcon.setOnClickListener(new StartMainOpenListener(this));
        rateUsIcon.setOnClickListener(new StartRateAppListener(this));

        // StartNativeAdListener receives the loaded native ad and StartAdListener the load events;
        // video ads start with sound on.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
        AdLoader adLoader = new AdLoader.Builder(getApplicationContext(), getString(R.string.Native_ID))
                .forUnifiedNativeAd(new StartNativeAdListener(this))
                .withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build())
                        .build())
                .withAdListener(new StartAdListener(this))
                .build();
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);

        // fetchLinks reads both fields on the background thread, so they are set before the task
        // starts. Without a network the task never runs and the link grid is never added.
        activityContext = this;
        serverUrl = SplashActivity.stringOrangeJNIHome();
        if (isNetworkAvailable()) {
            new LoadLinksTask().execute();
        }

    }


    /**
     * Fetches and samples promoted links off the main thread; results reach the UI only through
     * uiHandler messages, not through onPostExecute.
     */
    public class LoadLinksTask extends AsyncTask<Void, Void, Void> {
        public LoadLinksTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            try {
                // Any exception escaping fetchLinks or the sampling ends the task with message 99,
                // which the handler ignores.
                fetchLinks(StartActivity.this);
                if (allLinks.size() > 0) {
                    // Pick up to three distinct links at random
                    Random rand = new Random();
                    // Draws random indices until showCount distinct ones are found or every entry
                    // has been used. A repeated index hits continue without advancing i, so it is
                    // drawn again. Example: with 2 entries and draws 1, 1, 0, the second draw is
                    // rejected, linkList becomes [entry 1, entry 0], and i = 2 ends the loop. The
                    // bound on allLinks.size() is what lets the loop end when fewer than three
                    // entries exist.
                    int showCount = 3;
                    linkList = new ArrayList<AppExitItem.AllLinkData>(showCount);
                    randomIndices = new ArrayList<Integer>(showCount);
                    int i = 0;
                    while (i < showCount && i < allLinks.size()) {
                        int nextIndex = rand.nextInt(allLinks.size());
                        if (randomIndices.contains(nextIndex)) {
                            if (randomIndices.contains(nextIndex)) continue;
                            randomIndices.add(Integer.valueOf(nextIndex));
                        } else {
                            randomIndices.add(Integer.valueOf(nextIndex));
                        }
                        AppExitItem.AllLinkData linkData = allLinks.get(nextIndex);
                        linkList.add(linkData);
                        i++;
                    }
                }
                // Message 0 is sent even when allLinks is empty; the handler then finds linkList
                // empty and shows nothing.
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            } catch (Exception e) {
                uiHandler.sendMessage(uiHandler.obtainMessage(99));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 100 is the request code that checkStoragePermissions uses.
        if (requestCode == 100) {
            // Both permissions start as granted, so one missing from the result arrays, because it
            // was already held and not requested, counts as granted.
            Map<String, Integer> perms = new HashMap<String, Integer>();
            // Initial
            perms.put(WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // Fill with results
            if (grantResults.length > 0) {
                // Relies on permissions and grantResults being parallel arrays of equal length, as
                // the platform delivers them.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // Check for storage permissions
                if (perms.get(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveWatermark();
                } else {

                    // permissionFlag is true when no rationale should be shown for READ, or before
                    // API 23. When neither permission wants a rationale, as after a denial with
                    // "don't ask again", asking again would not bring up the system prompt, so a
                    // toast points the user to settings.
                    boolean permissionFlag = false;
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                            permissionFlag = true;
                        }
                    } else permissionFlag = true;

                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE) && permissionFlag) {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    } else {
                        // OK calls checkStoragePermissions, which requests again and brings the
                        // result back here; Cancel closes the activity.
                        DialogInterface.OnClickListener dialogListeners = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkStoragePermissions();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        System.gc();
                                        finish();
                                        break;
                                }
                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Permission required for this app");
                        builder.setPositiveButton("OK", dialogListeners);
                        builder.setNegativeButton("Cancel", dialogListeners);
                        builder.create().show();
                    }
                }
            }
        }

    }

    /**
     * Returns true only when both storage permissions are held. Otherwise it requests just the
     * missing ones with request code 100 and returns false. The outcome arrives later in
     * onRequestPermissionsResult, so callers act only on true.
     */
    public boolean checkStoragePermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<String>();

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }

    /**
     * Runs on the LoadLinksTask thread. It posts the form field packagename with this app's
     * package name to serverUrl and keeps the body in response. It then parses the body as an
     * object whose data array holds AppName, PkgName and AppIcon strings.
     */
    public static void fetchLinks(StartActivity mainActivity) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(mainActivity.serverUrl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", mainActivity.activityContext.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = null;
            // A failed request is swallowed here, leaving response at its earlier value; the
            // parsing below still runs on that value.
            try {
                response = httpClient.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                mainActivity.response = EntityUtils.toString(httpEntity);
            } catch (Exception e) {
                e.toString();
            }
            try {
                Log.i("Response : ", mainActivity.response);
                JSONObject jObj = new JSONObject(mainActivity.response);
                JSONArray jArray = jObj.getJSONArray("data");
                // A JSONException, such as a missing key, stops the loop; entries added before it
                // stay in allLinks.
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = jArray.getJSONObject(i);
                    String appname = jsonObject.getString("AppName");
                    String pkgname = jsonObject.getString("PkgName");
                    String appicon = jsonObject.getString("AppIcon");
                    mainActivity.packageName = mainActivity.getApplicationContext().getPackageName().trim();
                    // Skip this app's own entry
                    if (!pkgname.equals(mainActivity.packageName)) {
                        AppExitItem.AllLinkData linkData = new AppExitItem.AllLinkData();
                        linkData.setAppName(appname);
                        linkData.setPkgName(pkgname);
                        linkData.setAppIcon(appicon);
                        mainActivity.allLinks.add(linkData);
                        // AllLinkData receives the shared list again after each accepted entry.
                        AppExitItem.AllLinkData.setLinkData(mainActivity.allLinks);
                    }
                }
            } catch (JSONException e) {
            }
        } catch (IOException e) {
        }
    }


    /**
     * Row view references stored in each row's tag, so getView skips findViewById when it reuses a
     * row.
     */
    public static class ViewHolder {
        public CardView card;
        public ImageView icon;
        public TextView name;
    }


    /**
     * Grid adapter over the sampled links; each bound card gets its own click listener carrying
     * this adapter and the row position.
     */
    public class LinkAdapter extends ArrayAdapter<AppExitItem.AllLinkData> {
        public int layoutId;
        public Context context;
        public ArrayList<AppExitItem.AllLinkData> links = new ArrayList<AppExitItem.AllLinkData>();

        public LinkAdapter(Context context, int layoutId, ArrayList<AppExitItem.AllLinkData> links) {
            super(context, layoutId, links);
            this.layoutId = layoutId;
            this.context = context;
            this.links = links;
        }


        /**
         * Reuses convertView when one is given; otherwise it inflates a new row with attachToRoot
         * false so the GridView attaches it. Glide loads the icon from the entry's icon string on
         * every bind, replacing whatever a reused row showed.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                // Casts context to Activity, so the adapter must be built with an Activity;
                // uiHandler passes activityContext, which is this activity.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutId, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) row.findViewById(R.id.bottom_icon);
                holder.name = (TextView) row.findViewById(R.id.bottom_name);
                holder.card = (CardView) row.findViewById(R.id.front_card_view);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            AppExitItem.AllLinkData linkData = links.get(position);
            Glide.with(StartActivity.this).load(linkData.getAppIcon()).into(holder.icon);
            holder.name.setText(linkData.getAppName());

            holder.card.setOnClickListener(new StartActivity$LinkAdapter$LinkClickListener(this, position));
            return row;
        }
    }


    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and handleMessage can touch views. Message 0 shows the grid when linkList has
     * entries; message 99 marks a failed fetch and does nothing.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (linkList.size() > 0) {
                        RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.orange_link_layout);
                        bottomLayout.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // The grid layout is inflated without a parent and then added to the
                        // container, which is made visible here.
                        View bottomView = inflater.inflate(R.layout.orange_front_link_layout, null);
                        bottomLayout.addView(bottomView);

                        GridView gridView = (GridView) bottomView.findViewById(R.id.bottom_gridview);
                        TextView policyText = (TextView) bottomView.findViewById(R.id.ad_txt);
                        policyText.setOnClickListener(new StartPolicyListener(StartActivity.this));

                        LinkAdapter adapter = new LinkAdapter(activityContext, R.layout.orange_front_listitem, linkList);
                        gridView.setAdapter(adapter);
                    }
                    break;
                case 99:
                    break;
            }
        }
    };


    /**
     * True only when an active network exists and reports connected; false when there is no active
     * network at all.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Writes the bundled watermark drawable as watermark.png in the template folder, creating the
     * download and template folders first.
     */
    public void saveWatermark() {
        try {

            File downloadFolder = new File(AppFiles.downloadFolder(this));

            if (!downloadFolder.exists()) {
                downloadFolder.mkdirs();
            }

            File templateFolder = new File(AppFiles.templateFolder(this));

            // On the retry call the folder now exists, so this branch writes the PNG; any
            // exception from decoding or writing is swallowed by the catch below.
            if (templateFolder.exists()) {

                Bitmap watermark = BitmapFactory.decodeResource(getResources(),
                        R.drawable.watermark);

                File watermarkFile = new File(AppFiles.templateFolder(this), "watermark.png");
                FileOutputStream output = new FileOutputStream(watermarkFile);
                watermark.compress(Bitmap.CompressFormat.PNG, 100, output);
                output.flush();
                output.close();
            } else {
                // Creates the directory and retries once; if mkdirs fails no watermark is written.
                if (templateFolder.mkdirs()) {
                    saveWatermark();
                }
            }

        } catch (Exception e) {
            e.toString();
        }
    }

}
