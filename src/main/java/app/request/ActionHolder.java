/*
 * Puts one payload object behind many callback interfaces, so a single class can serve as a
 * connection callback, content-provider query client, list-update relay, layout bounds source,
 * activity starter, loader factory, file encoder and ContentInfo wrapper. Each constructor fixes
 * kind and creates or stores the payload. Most methods then cast payload to the one type they
 * expect, so only the methods that match the constructor used will work; the rest throw
 * ClassCastException. Where one method serves several roles, it switches on kind. Payload is
 * public and not final, so other code can replace it after construction.
 */
package app.request;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayoutManager;
import recycler.RecyclerAdapter;
import recycler.UpdateCallback;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsState;

import text.CharState;
import text.CharStates;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.ImageTextBinding;
import common.ConnectionOutcome;
import common.ServiceDescriptor;
import compat.ContextSupport;
import connection.ConnectionFailedListener;
import connection.ConnectionReportCallback;
import connection.ServiceClient;
import coordinator.ChildLayoutParams;
import dialogs.CompletionListener;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import failure.ConnectionFailureHandler;
import fragments.HostFragment;
import hmac.HmacContext;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.UriLoader;
import model.BoundModel;
import pool.ByteArrayPool;
import provider.InstanceFactory;
import safety.CrashGuard;
import sdk.SdkException;
import sdk.SdkSettings;
import app.ui.click.BaseSnackbar;
import starter.ActivityStarter;
import support.FragmentHolder;
import threads.WorkerThreadFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ActionHolder implements ConnectionReportCallback, ConnectionFailedListener, InsetsListener, QueryClient,
        UpdateCallback, BoundsCallback, InstanceFactory, ActivityStarter, LoaderFactory, FileEncoder, FetcherFactory,
        ContentInfoSource, CompletionListener {
    /**
     * Role tag set once by each constructor. getActivity, startActivityForResult, onApplyInsets,
     * toString and build branch on it, and any value a switch does not name goes to that switch's
     * default branch.
     */
    public final int kind;
    /**
     * The wrapped object for the current role. Its runtime type must match the cast in whichever
     * method is called: for example a ContentProviderClient for query and close, or a
     * RecyclerAdapter for the list update callbacks.
     */
    public Object payload;

    /**
     * Creates a holder with no payload. Kind 21 sets it to null explicitly, and every other kind
     * leaves the field at its default null, so both branches end with the same state.
     */
    public ActionHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                payload = null;
                return;
            default:
                return;
        }
    }

    /**
     * Joins the authority with a path of version prefix plus "/dialog/" plus action, and passes
     * param to UriUtils.buildUri; with prefix "p" and action "share" the path is "p/dialog/share".
     * It returns null while CrashGuard marks this class as crashing, and also after reporting any
     * throwable to CrashGuard.handle, so callers must accept a null Uri.
     */
    public static Uri buildDialogUri(String action, Bundle param) {
        if (CrashGuard.isCrashing(ActionHolder.class)) {
            return null;
        }
        try {
            String authority = ServerConfig.getDialogAuthority();
            String versionPrefix = SdkSettings.getVersionPrefix();
            return UriUtils.buildUri(authority, versionPrefix + "/dialog/" + action, param);
        } catch (Throwable th) {
            CrashGuard.handle(th, ActionHolder.class);
            return null;
        }
    }

    /**
     * Stores an accessibility CollectionInfo under kind 27. The false argument marks the
     * collection as not hierarchical, and selectionMode is passed through unchanged.
     */
    public static ActionHolder ofCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        AccessibilityNodeInfo.CollectionInfo collectionInfo =
                AccessibilityNodeInfo.CollectionInfo.obtain(
                        rowCount, columnCount, false, selectionMode);

        return new ActionHolder(27, collectionInfo);
    }

    /**
     * Stores a CharState under kind 29. Only a string of exactly one character is converted, so
     * "a" gives CharStates.fromChar('a'), while null, "" and "ab" all keep
     * CharState.UNINITIALIZED.
     */
    public static ActionHolder fromLetter(String letter) {
        CharState order = CharState.UNINITIALIZED;

        if (!TextUtils.isEmpty(letter) && letter.length() <= 1) {
            order = CharStates.fromChar(letter.charAt(0));
        }

        return new ActionHolder(29, order);
    }

    /**
     * Status code 0 counts as success; the ServiceClient payload then requests service with a null
     * first argument and its own scopes. Any other code goes to the client's failedListener, and
     * the outcome is dropped when no listener is set.
     */
    @Override
    public void onConnectionReport(ConnectionOutcome result) {
        boolean success = result.statusCode == 0;
        ServiceClient client = (ServiceClient) payload;
        if (success) {
            client.requestService(null, client.getScopes());
        } else {
            ConnectionFailedListener listener = client.failedListener;
            if (listener != null) {
                listener.onConnectionFailed(result);
            }
        }
    }

    /**
     * The selection is fixed to "query = ?", so selectionArgs should carry exactly one value; sort
     * order and cancellation signal are null. Both a null client and a RemoteException from the
     * provider yield a null cursor, so callers must check the result.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) payload;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    /**
     * Releases the provider client acquired by the Uri constructor and skips a null one. The
     * released client should not be queried again.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) payload;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Removals go to the RecyclerAdapter payload's observable unchanged. onInserted, onMoved and
     * onChanged relay the other update types in the same way, keeping position and count as given.
     */
    @Override
    public void onRemoved(int position, int count) {
        ((RecyclerAdapter) payload).observable.notifyRemoved(position, count);
    }

    /**
     * Kind 25 returns the stored Activity. Every other kind expects a FragmentHolder: it prefers
     * the support fragment's host activity and falls back to the framework fragment's activity,
     * and it throws NullPointerException when both fragments are null.
     */
    @Override
    public Activity getActivity() {
        Activity activity = null;
        switch (kind) {
            case 25:
                return (Activity) payload;

            default:
                FragmentHolder host = (FragmentHolder) payload;

                HostFragment supportFragment = (HostFragment) host.supportFragment;
                if (supportFragment != null) {
                    activity = supportFragment.getHostActivity();
                } else {
                    Fragment fragment = (Fragment) host.frameworkFragment;
                    activity = fragment.getActivity();
                }
                return activity;
        }
    }

    @Override
    public void onInserted(int firstItemPosition, int itemCount) {
        ((RecyclerAdapter) payload).observable.notifyInserted(firstItemPosition, itemCount);
    }

    /**
     * Right edge of the usable area, found as layout width minus right padding; width 1080 with
     * padding 24 gives 1056. getParentStart supplies the matching left edge as the left padding
     * alone.
     */
    @Override
    public int getParentEnd() {
        ListLayoutManager layoutManager = (ListLayoutManager) payload;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    /**
     * Hands the outcome unchanged to the ConnectionFailureHandler payload.
     */
    @Override
    public void onConnectionFailed(ConnectionOutcome result) {
        ((ConnectionFailureHandler) payload).onConnectionFailed(result);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        ContentResolver contentResolver = (ContentResolver) payload;
        return new com.bumptech.glide.load.data.a_2(contentResolver, uri, 1);
    }

    /**
     * Left edge of the child including its item-decoration inset and left margin: getLeft minus
     * decorInsets.left minus leftMargin, so left 100, inset 8 and margin 4 give 88. The getClass
     * call throws NullPointerException when payload is null, and the child's params must be
     * ItemLayoutParams or the cast fails.
     */
    @Override
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        ListLayoutManager layoutManager = (ListLayoutManager) payload;
        layoutManager.getClass();
        return child.getLeft() - ((ItemLayoutParams) child.getLayoutParams()).decorInsets.left
                - layoutParams.leftMargin;
    }

    /**
     * getFlags, getClip, getSource and unwrap all read the ContentInfo stored by the ContentInfo
     * constructor under kind 22.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        switch (kind) {
            // Kind 8 copies the system bottom, left and right insets into the BaseSnackbar payload
            // before updateMargins runs, then returns the insets unchanged.
            case 8:
                WindowInsetsState applied = insets;

                BaseSnackbar snackbar = (BaseSnackbar) payload;
                snackbar.insetBottom = applied.getSystemBottom();
                snackbar.insetLeft = applied.getSystemLeft();
                snackbar.insetRight = applied.getSystemRight();

                snackbar.updateMargins();
                return applied;
            default:
                // Any other kind treats payload as a CoordinatorLayout. Insets equal to the ones
                // it already stores skip all work, so repeated identical dispatches trigger no
                // relayout.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;

                if (!Objects.equals(
                        coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    // A positive top inset is stored on the layout and also decides
                    // setWillNotDraw: drawing stays enabled when there is a top inset or a
                    // background, and is turned off only when both are absent.
                    boolean hasTopInset = insets.getSystemTop() > 0;
                    coordinatorLayout.o = hasTopInset;
                    coordinatorLayout.setWillNotDraw(
                            !hasTopInset && coordinatorLayout.getBackground() == null);

                    InsetsImpl impl = insets.impl;
                    // Unless the insets arrive consumed, they go to each child that fits system
                    // windows and has a behavior, in child order. Each behavior's result replaces
                    // insets for the next child, and the loop stops at the first consumed result,
                    // so later children receive nothing.
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewMap = ViewSupport.viewMap;
                            if (childAt.getFitsSystemWindows()) {
                                if (((ChildLayoutParams) childAt.getLayoutParams()).behavior != null) {
                                    insets = ((ChildLayoutParams) childAt.getLayoutParams()).behavior
                                            .onApplyWindowInsets(coordinatorLayout, childAt, insets);
                                    impl = insets.impl;
                                    if (impl.isConsumed()) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Layout is requested whenever the insets changed, whether or not a child
                    // consumed them.
                    coordinatorLayout.requestLayout();
                }
                // Returns the last behavior's result. That result may be consumed; when nothing
                // changed or no behavior ran, it is the input itself.
                return insets;
        }
    }

    /**
     * Builds a new BoundModel on every call, from the descriptor and binding held by the
     * HmacContext payload.
     */
    @Override
    public Object create() {
        HmacContext hmacContext = (HmacContext) payload;

        return new BoundModel((ServiceDescriptor) hmacContext.descriptor,
                (ImageTextBinding) hmacContext.binding);
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) payload;
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayoutManager) payload).getChildAt(index);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerAdapter) payload).observable.notifyMoved(fromPosition, toPosition);
    }

    @Override
    public int getParentStart() {
        return ((ListLayoutManager) payload).getPaddingLeft();
    }

    /**
     * Finishes the DialogHostFragment's activity with a result intent built from its launching
     * intent plus the bundle or error. The result code is -1 (Activity.RESULT_OK) when error is
     * null and 0 (RESULT_CANCELED) otherwise. setResult must come before finish, or the result is
     * not delivered.
     */
    @Override
    public void onComplete(Bundle bundle, SdkException error) {
        DialogHostFragment host = (DialogHostFragment) payload;

        Activity activity = host.getHostActivity();

        int resultCode = error == null ? -1 : 0;

        Intent intent = activity.getIntent();
        Intent result = ResultIntents.create(intent, bundle, error);

        activity.setResult(resultCode, result);
        activity.finish();
    }

    /**
     * Uses the same branches as getActivity: kind 25 starts from the Activity, and other kinds
     * start from the FragmentHolder's support fragment when present, otherwise from its framework
     * fragment. The result therefore returns to that fragment or activity.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        switch (kind) {
            case 25:
                ((Activity) payload).startActivityForResult(intent, requestCode);
                break;

            default:
                FragmentHolder host = (FragmentHolder) payload;

                HostFragment supportFragment = (HostFragment) host.supportFragment;
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else {
                    ((Fragment) host.frameworkFragment).startActivityForResult(intent, requestCode);
                }
                break;
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    // Returns -1 when fewer than two bytes remain at the offset.
    public short readShort(int offset) {
        // Reads big-endian at an absolute offset from the buffer made by the byte-array
        // constructor. With limit 10, offset 8 leaves two bytes and reads a value, while offset 9
        // returns -1.
        ByteBuffer byteBuffer = (ByteBuffer) payload;
        return byteBuffer.remaining() - offset >= 2 ? byteBuffer.getShort(offset) : (short) -1;
    }

    /**
     * Only kind 22 prints the wrapped ContentInfo inside a "ContentInfoCompat{...}" label; other
     * kinds use Object's default form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 22:
                return "ContentInfoCompat{" + ((ContentInfo) payload) + "}";
            default:
                return super.toString();
        }
    }

    // Copies the stream into the file through a pooled buffer.
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool pool = (ByteArrayPool) payload;
        // Borrows a 65536-byte array from the ByteArrayPool payload. Every exit path, whether
        // success, IOException or another throwable, returns it with put.
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException unused) {
            // An IOException from opening, reading, writing or closing ends the copy and reports
            // false. The file may be left partly written.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
            return written;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
            throw th;
        }
        // The stream was already closed inside the try, and closing a closed FileOutputStream has
        // no effect. True is reported only after this point.
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        pool.put(buffer);
        written = true;
        return written;
    }

    @Override
    public void onChanged(int position, int count, Object changePayload) {
        ((RecyclerAdapter) payload).observable.notifyChanged(position, count, changePayload);
    }

    /**
     * Right edge including the decoration inset and right margin: getRight plus decorInsets.right
     * plus rightMargin, so 300 + 8 + 4 gives 312.
     */
    @Override
    public int getChildEnd(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        ListLayoutManager layoutManager = (ListLayoutManager) payload;
        layoutManager.getClass();
        return child.getRight() + ((ItemLayoutParams) child.getLayoutParams()).decorInsets.right
                + layoutParams.rightMargin;
    }

    /**
     * Kind 18 asks the registry for a Uri-to-InputStream loader and wraps it, together with the
     * Resources payload, in a ResourceLoader. Other kinds pass this holder itself to a UriLoader.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        switch (kind) {
            case 18:
                Loader uriLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) payload;
                return new ResourceLoader(resources, uriLoader);
            default:
                return new UriLoader(this);
        }
    }

    /**
     * Synchronized on this holder, like the emptiness check in the Context constructor. commit
     * writes synchronously, and its boolean result is ignored.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) payload).edit().clear().commit();
    }

    public ActionHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wraps bytes in big-endian order and caps the readable range at len, so readShort sees only
     * the first len bytes. len must lie between 0 and bytes.length, or limit throws
     * IllegalArgumentException.
     */
    public ActionHolder(int len, byte[] bytes) {
        this.kind = 28;
        payload = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(len);
    }

    /**
     * Kind 26 sends getActivity and startActivityForResult down their FragmentHolder branch.
     */
    public ActionHolder(FragmentHolder fragmentHolder) {
        this.kind = 26;
        int mode = Validate.mode;
        payload = fragmentHolder;
    }

    /**
     * No core threads and no upper bound. Each task handed through the SynchronousQueue runs on an
     * idle thread or on a new one from the factory, and idle threads end after 60 seconds.
     */
    public ActionHolder(WorkerThreadFactory factory) {
        this.kind = 12;
        payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), factory);
    }

    /**
     * Kind 25 sends getActivity and startActivityForResult straight to this activity; the activity
     * goes through Validate.notNull before it is stored.
     */
    public ActionHolder(Activity activity) {
        this.kind = 25;
        Validate.notNull(activity, "activity");
        payload = activity;
    }

    /**
     * Selector 16 stores a FragmentHolder built from the context and 23. Every other selector
     * stores the shared-preferences file, which clearPreferences later empties.
     */
    public ActionHolder(Context context, int selector) {
        this.kind = selector;
        switch (selector) {
            case 16:
                this.payload = new FragmentHolder(context, 23);
                break;

            default:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences store = context.getSharedPreferences("com.google.android.gms.appid",
                        0);

                this.payload = store;

                File storageDir = ContextSupport.getNoBackupDir(context);

                // Stored values are dropped the first time the no-backup marker is created.
                File noBackupFile = new File(storageDir, "com.google.android.gms.appid-no-backup");
                // createNewFile returns true only for the call that actually creates the marker,
                // so the wipe happens at most once per marker file. If the marker already exists
                // or creation fails, stored values are kept.
                if (!noBackupFile.exists()) {
                    try {
                        if (noBackupFile.createNewFile()) {
                            boolean empty;
                            // Reads emptiness under this holder's lock, the same lock
                            // clearPreferences holds, so that a store that is already empty is not
                            // cleared again.
                            synchronized (this) {
                                empty = store.getAll().isEmpty();
                            }
                            if (!empty) {
                                clearPreferences();
                            }
                        }
                    } catch (IOException e) {
                        // On an IOException the code only checks debug logging (level 3) for the
                        // FirebaseMessaging tag, and the preferences stay untouched.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            e.getMessage();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Acquires an unstable client for the provider that serves uri, so a provider crash does not
     * bring down this process. The client is null when no provider matches; query and close both
     * accept that, and close must be called to release a real client.
     */
    public ActionHolder(Context context, Uri uri) {
        this.kind = 17;

        ContentProviderClient client = context.getContentResolver()
                .acquireUnstableContentProviderClient(uri);

        this.payload = client;
    }

    /**
     * Kind 22. getClass throws NullPointerException for a null ContentInfo before it can be
     * stored.
     */
    public ActionHolder(ContentInfo wrapped) {
        this.kind = 22;
        wrapped.getClass();
        this.payload = (ContentInfo) wrapped;
    }

    /**
     * Kind 0 holding the dialog Uri. A null param is first replaced by an empty Bundle, and the
     * payload is null when buildDialogUri fails.
     */
    public ActionHolder(String action, Bundle param) {
        this.kind = 0;

        Bundle safeParam = param != null ? param : new Bundle();

        payload = buildDialogUri(action, safeParam);
    }
}
