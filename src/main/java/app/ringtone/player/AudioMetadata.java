/*
 * Looks up a sound file's title, artist, album, genre and year in the device media store and falls
 * back to the file name for the title. The constructor first sets the title from the path, then
 * runs loadMetadata and swallows any exception, so fields keep whatever was set before the
 * failure. loadMetadata maps each genre id to its name and queries each genre's members for the
 * path, keeping the first hit in hash-map order. It then reads the remaining tags from the audio
 * table row whose data column matches the path.
 */
package app.ringtone.player;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.HashMap;

public class AudioMetadata {
    
    
    
    public Activity activity = null;
    public String filePath = "";

    public String title = "";
    public String artist = "";
    public String album = "";
    public String genre = "";
    public int year = -1;

    /**
     * Returns the column's text, or null when the stored value is null or empty. Throws
     * IllegalArgumentException if the column is not in the cursor's projection.
     */
    public final String readColumn(Cursor cursor, String columnName) {
        String columnValue = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        if (columnValue != null && columnValue.length() > 0) {
            return columnValue;
        }
        return null;
    }
    
    public Uri genresUri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
    
    /**
     * Strips the directory and extension, e.g. "/sdcard/a/song.mp3" gives "song". A name with no
     * '.' is kept whole.
     */
    public final String fileTitleFromPath(String path) {
    	int nameStart = path.lastIndexOf('/') + 1;
    	int dot = path.lastIndexOf('.');
    	// When the last '.' lies in a directory, as in "/a.b/song", dot is less than nameStart, so
    	// the whole name "song" is kept. A path with no '/' starts at index 0.
    	return path.substring(nameStart, dot < nameStart ? path.length() : dot);
    }

    public final void loadMetadata() {
    	
    	HashMap<String, String> genresMap = new HashMap<String, String>();
    	
    	Cursor cursor1 = activity.managedQuery(genresUri, new String[] {MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME}, null, null, null);
    	
    	cursor1.moveToFirst();
    	while (!cursor1.isAfterLast()) {
    	  String id = cursor1.getString(0);
    	  String name = cursor1.getString(1);

    	  genresMap.put(id, name);

    	  cursor1.moveToNext();
    	}
    	
    	// Reset so that a path found in no genre ends with an empty genre rather than the previous
    	// value.
    	genre = "";
    	String[] proj1 = { MediaStore.Audio.Media.DATA };				
		for (String genreId : genresMap.keySet()) {
			int genresFilesCount = 0;
			// Each genre's members are a sub-URI of the genres table; a non-zero count means the
			// file belongs to that genre.
			cursor1 = activity.managedQuery(Uri.parse(genresUri.toString() + "/" + genreId + "/members"), proj1,
	                MediaStore.Audio.Media.DATA + " LIKE ?", new String[] { filePath }, null);
	        genresFilesCount = cursor1.getCount();

	        if (genresFilesCount != 0) {
	            genre = genresMap.get(genreId);
	            break;
	        } 
		}
		
        // Chooses the internal or external audio table from the path.
        Uri dbUri = MediaStore.Audio.Media.getContentUriForPath(filePath);

        String[] proj = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DATA
        };
       
        Cursor cursor = activity.managedQuery(dbUri, proj,
                MediaStore.Audio.Media.DATA + " LIKE ?", new String[] { filePath }, null);
        
        // No media row: the title comes from the file name and the other tags are reset, but the
        // genre found above is kept.
        if (cursor.getCount() == 0) {
            title = fileTitleFromPath(filePath);
            artist = "";
            album = "";
            year = -1;
            return;
        }
        
        cursor.moveToFirst();

        String titleString = readColumn(cursor, MediaStore.Audio.Media.TITLE);
        title = titleString;
        if (titleString == null || titleString.length() == 0) {
        	title = fileTitleFromPath(filePath);
        }
        // Unlike title, an empty artist or album becomes null here, not "".
        artist = readColumn(cursor, MediaStore.Audio.Media.ARTIST);
        album = readColumn(cursor, MediaStore.Audio.Media.ALBUM);
        // An empty year column gives null, so the year becomes the unknown marker -1.
        int yearColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR);
        Integer yearInteger = cursor.isNull(yearColumn) ? null : cursor.getInt(yearColumn);
        year = (yearInteger == null) ? -1 : yearInteger.intValue();
        
    }
    
    public AudioMetadata(Activity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
        
        // Set before the lookup so a title exists even if loadMetadata throws partway.
        title = fileTitleFromPath(filePath); // default
        try {
        	loadMetadata(); // try retrieve from system table
        } catch (Exception e) {       	        	        	    		
       }
    }
}
