/*
 * The application object. onCreate publishes the instance and its context in static fields, sets
 * up the app helpers and banner slider, then reads the stored book size once the injection base
 * has run. Screens read and set the static once-per-process flags directly. The MediaSource held
 * here is one per process and is shared by every getter that returns the playlist.
 */
package com.bit.obtano;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import app.sync.MessageViewModel;

import com.bit.obtano.model.response.LatestBooksResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: holds the injected main preferences, the process-wide flags the screens set
 * once per start, the latest books of the home screen and the audio-book playlist the player
 * service browses.
 */
public class App extends InjectedApplication {

    /**
     * Set at the start of onCreate, so it is null before the application has been created.
     */
    public static App instance;

    public static Context context;

    // Set once the central links have been fetched in this process.
    public static boolean isInitialized;

    // Results of the last settings and subscription writes of the central-links reply.
    public static boolean isSettingsSaved;

    public static boolean isSubscriptionSaved;

    // Set when the version check has answered (BaseActivity.onResume), so it runs once per process.
    public static boolean updateChecked;

    // Set once the push token has been handed to the server in this process.
    public static boolean isMessagingEnabled;

    // Set once the lucky-draw state has been asked for in this process.
    public static boolean isLuckyDrawEnabled;

    // The chosen book size ("s", "m" or "l"); also the file-name suffix of downloaded PDFs.
    public static String bookSize = "";

    /**
     * Copied from bookSize at startup; changing one later does not update the other.
     */
    public static String Title = "";

    /**
     * Static, so every App getter and every getMediaSource caller sees the same playlist.
     */
    private static final MediaSource mediaSource = new MediaSource();

    // Injected: the main named preferences.
    public SharedPreferences preferences;

    public MessageViewModel serviceManager;

    private List<LatestBooksResponse.LatestBook> latestBooks;

    public static App getInstance() {
        return instance;
    }

    public static MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate(), so work started during that call can already reach the
        // instance and context.
        instance = this;
        context = getApplicationContext();
        // The network and device helpers read the application context from here.
        app.core.AppUtils.init(this);
        // The banner slides load their images through this holder's context.
        com.bit.obtano.service.ContextHolder slideImages = new com.bit.obtano.service.ContextHolder();
        slideImages.context = this;
        ss.com.bannerslider.Slider.init(slideImages);
        // preferences, an injected field, is read only after this call returns.
        super.onCreate();
        // When no size has been stored, the default "" stays.
        bookSize = preferences.getString("book_size", bookSize);
        Title = bookSize;
    }

    public List<LatestBooksResponse.LatestBook> getLatestBooks() {
        return latestBooks;
    }

    public void saveLatestBooks(List<LatestBooksResponse.LatestBook> books) {
        // Kept by reference, so the caller's list is the one that is stored.
        this.latestBooks = books;
    }

    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        return mediaSource.getMediaItems();
    }

    public Map<String, MediaMetadataCompat> getMetadataMap() {
        return mediaSource.getMetadataMap();
    }

    /** The track metadata by media id, as the audio service's session callback reads it. */
    public Map<String, MediaMetadataCompat> getMediaMap() {
        return getMetadataMap();
    }

    /**
     * getMediaItems, getMediaQueue and getPlaylist all return the same live list.
     */
    public List<MediaBrowserCompat.MediaItem> getMediaQueue() {
        return mediaSource.getMediaItems();
    }

    public List<MediaBrowserCompat.MediaItem> getPlaylist() {
        return mediaSource.getMediaItems();
    }

    /**
     * The tracks of the audio book being played: metadata by media id, in play order, and the
     * playable items made from them.
     */
    public static final class MediaSource {
        /**
         * A LinkedHashMap keeps insertion order, which is the play order of the list passed in.
         */
        private final Map<String, MediaMetadataCompat> metadataMap = new LinkedHashMap<>();

        private final List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        /**
         * Synchronized so that one replacement runs at a time. Clearing both collections first
         * means the new list fully replaces the old one, and an empty list leaves both empty. A
         * repeated media id keeps the later metadata at the first entry's place in the map, while
         * the item list gets an entry for each, so the list can be longer than the map.
         */
        public synchronized void setMetadataList(List<MediaMetadataCompat> metadataList) {
            metadataMap.clear();
            mediaItems.clear();
            for (MediaMetadataCompat metadata : metadataList) {
                String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                metadataMap.put(mediaId, metadata);
                // Each item is built from the metadata's description and marked playable.
                mediaItems.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }

        public Map<String, MediaMetadataCompat> getMetadataMap() {
            // Returns the live map, not a copy, so a later setMetadataList changes what callers
            // already hold.
            return metadataMap;
        }

        public List<MediaBrowserCompat.MediaItem> getMediaItems() {
            return mediaItems;
        }
    }
}
