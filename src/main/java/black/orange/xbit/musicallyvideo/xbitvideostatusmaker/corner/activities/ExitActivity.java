/*
 * Builds the exit screen and starts LoadExitLinksTask to fetch the link list off the main thread.
 * When the task returns, the list is stored in AppExitItem and the three-column grid gets its
 * adapter. fetchExitLinks posts the package name as a form field, parses the JSON answer and drops
 * this app's own entry. Exit and Back both go through showExitDialog, whose Yes finishes the whole
 * task. A tap on the grid opens the linked app's store page.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.AppExitItem;

import app.listeners.ExitDialogClickListener;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exit screen: a grid of other apps from the exit link list, each opening its store page, and an
 * Exit button (or Back) that asks before leaving the app.
 */
public class ExitActivity extends AppCompatActivity {

    /**
     * Set in onCreate before the task starts, so that onPostExecute can give it an adapter.
     */
    public RecyclerView linkGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        linkGrid = (RecyclerView) findViewById(R.id.rv_exit_links);
        // Three columns, so seven links, for example, fill two full rows and one cell of a third.
        linkGrid.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        // The grid has no adapter, and so stays empty, until the task's result arrives.
        new LoadExitLinksTask().execute();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it asks first, the same as the Exit button.
        showExitDialog();
    }

    /**
     * Yes leaves the app (every activity of the task finishes); No closes the dialog.
     */
    public void showExitDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Exit Application")
                .setMessage("Do you want to exit app?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Finishes this activity and every one below it in the task, so the app
                        // leaves instead of going back one screen.
                        finishAffinity();
                    }
                })
                .create();
        // No is added to the built dialog after create, with a listener that receives the dialog
        // itself.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new ExitDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Posts this app's package name to the exit links address and returns every entry of the
     * answer's "data" array except this app's own; on a failure, the entries read so far.
     */
    public static ArrayList<AppExitItem.AllLinkData> fetchExitLinks(String packageName) {
        ArrayList<AppExitItem.AllLinkData> exitLinks = new ArrayList<AppExitItem.AllLinkData>();
        try {
            HttpPost httpPost = new HttpPost(SplashActivity.stringOrangeJNIExit());
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // The server gets the caller's package name as the form field packagename.
            nameValuePairs.add(new BasicNameValuePair("packagename", packageName));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            // A blocking network call; Android throws NetworkOnMainThreadException for it on the
            // main thread, which is why LoadExitLinksTask.doInBackground is its caller.
            String response = EntityUtils.toString(new DefaultHttpClient().execute(httpPost).getEntity());
            // A missing data key, or an answer that is not a JSON object, throws JSONException,
            // and the list comes back empty.
            JSONArray jArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jsonObject = jArray.getJSONObject(i);
                // An entry without PkgName also throws JSONException and ends the loop. If the
                // third entry lacks it, only those of the first two that are not this app are
                // returned.
                if (!jsonObject.getString("PkgName").equals(packageName)) {
                    AppExitItem.AllLinkData linkData = new AppExitItem.AllLinkData();
                    linkData.setAppName(jsonObject.getString("AppName"));
                    linkData.setPkgName(jsonObject.getString("PkgName"));
                    linkData.setAppIcon(jsonObject.getString("AppIcon"));
                    exitLinks.add(linkData);
                }
            }
        } catch (IOException | JSONException e) {
            // The exception is turned into a string and dropped, so the caller gets a list either
            // way and no sign of the failure.
            e.toString();
        }
        return exitLinks;
    }

    /**
     * Fetches the exit links off the main thread, then keeps them as AppExitItem's exit list and
     * shows them.
     */
    public class LoadExitLinksTask extends AsyncTask<Void, Void, ArrayList<AppExitItem.AllLinkData>> {
        @Override
        public ArrayList<AppExitItem.AllLinkData> doInBackground(Void... arg0) {
            return fetchExitLinks(getPackageName());
        }

        @Override
        public void onPostExecute(ArrayList<AppExitItem.AllLinkData> exitLinks) {
            // Stored for the app before the grid shows it, even when the list is empty.
            AppExitItem.AllLinkData.setAllLinkData(exitLinks);
            // onPostExecute runs on the main thread, so the adapter can be set here; an empty list
            // gives an empty grid.
            linkGrid.setAdapter(new ExitLinkAdapter(exitLinks));
        }
    }

    public static class LinkHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public LinkHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so later binds reuse these views.
            icon = (ImageView) itemView.findViewById(R.id.bottom_icon);
            name = (TextView) itemView.findViewById(R.id.bottom_name);
        }
    }

    /**
     * Grid adapter for the exit links; a tap opens the app's store page.
     */
    public class ExitLinkAdapter extends RecyclerView.Adapter<LinkHolder> {
        public ArrayList<AppExitItem.AllLinkData> links;

        public ExitLinkAdapter(ArrayList<AppExitItem.AllLinkData> links) {
            this.links = links;
        }

        @Override
        public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LinkHolder(getLayoutInflater().inflate(R.layout.orange_front_listitem, parent, false));
        }

        @Override
        public void onBindViewHolder(LinkHolder holder, int position) {
            // Final because the click listener below reads it after this bind returns.
            final AppExitItem.AllLinkData linkData = links.get(position);
            // Glide tied to this activity stops the load when the activity is destroyed.
            Glide.with(ExitActivity.this).load(linkData.getAppIcon()).into(holder.icon);
            holder.name.setText(linkData.getAppName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tries the store app first and falls back to the web page.
                    try {
                        // ActivityNotFoundException is thrown when no app handles market links;
                        // the web address then opens in a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + linkData.getPkgName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + linkData.getPkgName())));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    }

}
