/*
 * Lets the user write a post, attach gallery images and submit it, all from one screen. onCreate
 * inflates the layout, checks that every required view exists, builds the binding, and wires click
 * listeners, a text watcher and an observer on the view model's post result. Picked images come
 * back through onActivityResult: each URI is first copied to a cache temp file, then handed to
 * startCompression, which shows a spinner and runs an ImageUploadTask on an IO coroutine.
 * compressImageToCache decodes a URI into a bitmap and writes it as a JPEG into the cache
 * directory. setupThumbnails chooses a grid or linear layout for the picked images and shows at
 * most five of them.
 */
package com.bit.obtano.social.post.ui;

import app.core.SessionPrefs;

import app.databinding.CreatePostBinding;
import app.databinding.CreatePostSheetBinding;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;


import app.social.handlers.ThumbnailAdapter;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import app.social.handlers.PostTextWatcher;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.social.handlers.AdapterCallback;

import app.social.handlers.CreatePostClickListener;
import app.social.handlers.ImageSelectionCallback;
import app.social.handlers.ImageUploadTask;
import app.social.handlers.PostActivityBase;
import app.social.handlers.PostResultHandler;

import app.social.viewmodel.PostViewModel;

/**
 * Every view access goes through binding, which is null until onCreate has found all required
 * views, so no member that calls getBinding may run before then.
 */
public final class CreatePostActivity extends PostActivityBase {
    public static final int defaultIndex = 0;
    /**
     * Assigned only in onCreate, after every required view lookup has succeeded, and read through
     * getBinding.
     */
    public CreatePostBinding binding;

    /**
     * Shows a modal spinner that cannot be cancelled, then starts the background task. The dialog
     * is passed into ImageUploadTask because nothing in this class dismisses it. onActivityResult
     * calls this once per picked URI, so picking three images opens three dialogs and starts three
     * tasks.
     */
    public final void startCompression(Uri uri) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Uploading");
        dialog.setMessage("Please wait while compressing your image...");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(false);
        dialog.show();

        // A new scope on the IO dispatcher is built on every call, so the task is not bound to
        // this activity's lifecycle. With the default start mode it is scheduled at once.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ImageUploadTask(this, uri, dialog, null));
    }

    public PostViewModel viewModel;
    public ThumbnailAdapter thumbAdapter;
    /**
     * Built in onCreate as a horizontal bar with a maximum of 100; it is only stored here and
     * never shown.
     */
    public ProgressDialog progressDialog;
    @Inject
    public SessionPrefs prefUtil;
    public final ArrayList<File> selectedUris = new ArrayList<>();
    /**
     * Request code for the chooser; onActivityResult handles a result only when it comes back with
     * this code.
     */
    public final int pickFileRequestCode = 1;
    /**
     * Checked in both onRequestPermissionsResult and onActivityResult; either path opens the
     * picker once the permission is granted.
     */
    public final int permissionRequestCode = 123;
    public String layoutType = "grid";
    /**
     * Raw list behind the adapter created in onCreate. It is cleared on each successful pick,
     * before the adapter is told to redraw.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Copies the content behind a URI into a new file in the cache directory. createTempFile with
     * a null suffix names the file "tempFile…" with a ".tmp" ending. If openInputStream throws,
     * the exception reaches the caller, which then skips that URI.
     */
    public final File copyUriToTempFile(Uri uri) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        File tempFile = File.createTempFile("tempFile", null, getCacheDir());

        // The copy runs only on API 26 and above; on older versions the returned temp file stays
        // empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                OutputStream out = Files.newOutputStream(tempFile.toPath());
                try {
                    // Reads in 1 KB chunks until read returns -1 at end of stream. A null stream
                    // leaves the file empty.
                    byte[] buffer = new byte[1024];
                    if (inputStream != null) {
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                    }
                    out.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(out, th);
                    throw th;
                }
                CloseableKt.closeFinally(out, null);
            } catch (IOException e) {
                // An IOException while copying is printed and swallowed, so the caller still gets
                // the file with whatever was written.
                e.printStackTrace();
            }
        }
        if (inputStream != null) {
            inputStream.close();
        }
        Intrinsics.checkNotNull(tempFile);
        return tempFile;

    }

    /**
     * Opens a chooser for any image type with multiple selection allowed. CATEGORY_OPENABLE limits
     * results to URIs that openInputStream can read. The chosen items return to onActivityResult
     * under pickFileRequestCode.
     */
    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select File"), pickFileRequestCode);
    }

    /**
     * s selects the layout: exactly "grid" uses the supplied GridLayoutManager, and any other
     * value gets a new vertical LinearLayoutManager.
     */
    public final void setupThumbnails(final String s, final List list, final GridLayoutManager gridLayoutManager) {
        if (Intrinsics.areEqual(s, "grid")) {
            this.getBinding().items.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            this.getBinding().items.setLayoutManager(linearLayoutManager);
        }

        // An empty list hides the RecyclerView. A non-empty list does not change its visibility.
        if (list.isEmpty()) {
            this.getBinding().items.setVisibility(View.GONE);
        } else {
            // Replaces the adapter that onCreate attached with a new one for this layout type and
            // list.
            this.thumbAdapter = new ThumbnailAdapter(s, list);
            this.getBinding().items.setAdapter(this.thumbAdapter);
            List items;
            // Caps the thumbnails at five. For example, eight picked images submit the first five,
            // and three images submit all three.
            if (list.size() > 5) {
                if (list.size() > 5) {
                    items = CollectionsKt.take(list, 5); // Take only the first 5 images
                } else {
                    items = list; // All images
                }
            } else {
                items = list;
            }

            this.thumbAdapter.submitList(items);
            // notifyDataSetChanged forces a full rebind after the list is submitted.
            this.thumbAdapter.notifyDataSetChanged();
            // The selection callback gets the same layout type and grid manager, so it can see
            // which layout is showing.
            this.thumbAdapter.imageSelectionCallback = new ImageSelectionCallback(s, this, gridLayoutManager, 0);
            this.thumbAdapter.actionCallback = new AdapterCallback(1, this);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the post button is enabled only when
     * there is at least one character.
     */
    public final void updateSubmitButton(String content) {
        if (!TextUtils.isEmpty(content)) {
            getBinding().postButton.setEnabled(true);
            // API 23 and above use the theme-aware getColor. Older versions fall back to the
            // single-argument overload.
            if (Build.VERSION.SDK_INT >= 23) {
                getBinding().postButton.setTextColor(getResources().getColor(android.R.color.black, getTheme()));
            } else {
                getBinding().postButton.setTextColor(getResources().getColor(android.R.color.black));
            }
        } else {
            getBinding().postButton.setEnabled(false);
            if (Build.VERSION.SDK_INT >= 23) {
                // Disabled state: the text color comes from an app color resource instead of
                // black.
                getBinding().postButton.setTextColor(getResources().getColor(2131099802, getTheme()));
            } else {
                getBinding().postButton.setTextColor(getResources().getColor(2131099802));
            }
        }
    }

    public final CreatePostBinding getBinding() {
        return this.binding;
    }

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and its id is written
     * into missingId before the lookup, so a failure throws with the name of the first missing
     * view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558557, null, false);
        // Each required view is looked up by id; a missing one is reported by its resource name.
        int missingId = 2131362155;
        MaterialButton postButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362155);
        missing:
        {
            if (postButton != null) {
                missingId = 2131362531;
                TextInputEditText inputContent = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362531);
                if (inputContent != null) {
                    missingId = 2131362533;
                    RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362533);
                    if (actionLayout != null) {
                        missingId = 2131362548;
                        ImageView actionImage = (ImageView) ViewBindings.findChildViewById(root, 2131362548);
                        if (actionImage != null) {
                            missingId = 2131362550;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131362550);
                            if (secondImage != null) {
                                missingId = 2131362573;
                                ImageView profileImage = (ImageView) ViewBindings.findChildViewById(root, 2131362573);
                                if (profileImage != null) {
                                    missingId = 2131362636;
                                    // The progress indicator only has to exist; it is not passed
                                    // into the binding.
                                    if ((CircularProgressIndicator) ViewBindings.findChildViewById(root, 2131362636) != null) {
                                        missingId = 2131362643;
                                        View sheetView = ViewBindings.findChildViewById(root, 2131362643);
                                        if (sheetView != null) {
                                            FrameLayout sheetLayout = (FrameLayout) sheetView;
                                            // Views inside the bottom sheet are tracked in their
                                            // own id variable and reported through the sheet
                                            // view's resources at the throw below the sheet
                                            // checks.
                                            int sheetMissingId = 2131362642;
                                            LinearLayoutCompat sheetAction = (LinearLayoutCompat) ViewBindings
                                                    .findChildViewById(sheetView, 2131362642);
                                            if (sheetAction != null) {
                                                sheetMissingId = 2131363162;
                                                // Like the progress indicator, this text view is
                                                // checked for presence only and is not kept.
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(sheetView, 2131363162) != null) {
                                                    CreatePostSheetBinding bottomSheet = new CreatePostSheetBinding(sheetLayout, sheetAction);
                                                    missingId = 2131362911;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings
                                                            .findChildViewById(root, 2131362911);
                                                    if (recyclerView != null) {
                                                        missingId = 2131363073;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings
                                                                .findChildViewById(root, 2131363073);
                                                        if (toolbar != null) {
                                                            missingId = 2131363145;
                                                            TextView profileName = (TextView) ViewBindings
                                                                    .findChildViewById(root, 2131363145);
                                                            if (profileName != null) {
                                                                missingId = 2131363224;
                                                                View bottomView = ViewBindings.findChildViewById(root, 2131363224);
                                                                if (bottomView != null) {
                                                                    // Reached only when all twelve views are present;
                                                                    // the inflated root is cast to CoordinatorLayout.
                                                                    this.binding = new CreatePostBinding((CoordinatorLayout) root,
                                                                            postButton, inputContent, actionLayout, actionImage,
                                                                            secondImage, profileImage, bottomSheet, recyclerView,
                                                                            toolbar, profileName, bottomView);
                                                                    this.setContentView(this.getBinding().root);
                                                                    // The toolbar becomes the support action bar, and
                                                                    // its up arrow is routed to onSupportNavigateUp.
                                                                    this.setSupportActionBar(this.getBinding().toolbar);
                                                                    ActionBar ab = this.getSupportActionBar();
                                                                    if (ab != null) {
                                                                        ab.setDisplayHomeAsUpEnabled(true);
                                                                    }

                                                                    BottomSheetBehavior behavior = BottomSheetBehavior
                                                                            .from((FrameLayout) this.getBinding().bottomSheet.root);
                                                                    // Converts 110 dp to pixels with the system density.
                                                                    // For example, a density of 2.75 gives 302.5, which
                                                                    // Math.round makes 303 px. The NaN guard stops a NaN
                                                                    // value from being rounded silently.
                                                                    float f2 = 110 * Resources.getSystem().getDisplayMetrics().density;
                                                                    if (Float.isNaN(f2)) {
                                                                        throw new IllegalArgumentException("Cannot round NaN value.");
                                                                    }
                                                                    behavior.setPeekHeight(Math.round(f2));
                                                                    // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the
                                                                    // sheet starts at its peek height.
                                                                    behavior.setState(4);
                                                                    // Getting the view model through ViewModelProvider
                                                                    // scopes it to this activity, so it survives
                                                                    // configuration changes.
                                                                    this.viewModel = (PostViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(PostViewModel.class));
                                                                    // Starts with an empty grid adapter over items, so
                                                                    // the list has an adapter before anything is picked.
                                                                    this.thumbAdapter = new ThumbnailAdapter("grid", this.items);
                                                                    this.getBinding().items.setAdapter(this.thumbAdapter);
                                                                    ((LinearLayoutCompat) this.getBinding().bottomSheet.actions)
                                                                            .setOnClickListener(new CreatePostClickListener(this, 0));
                                                                    // prefUtil must already be injected by this point,
                                                                    // or this line throws. An unset name shows as empty
                                                                    // text.
                                                                    String savedName = prefUtil.appPrefs.getString("profile_name", "");
                                                                    this.getBinding().profileName.setText(savedName);
                                                                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                                                                    // The same drawable is used as placeholder and error
                                                                    // image, so a missing or failed profile thumbnail
                                                                    // looks the same as a loading one.
                                                                    requestManager
                                                                            .load(prefUtil.getProfileThumb()).centerCrop().placeholder(2131231346).error(2131231346)
                                                                            .into(this.getBinding().profileImage);
                                                                    CreatePostClickListener views = new CreatePostClickListener(this, 1);
                                                                    this.getBinding().actionImage.setOnClickListener(views);
                                                                    ProgressDialog m = new ProgressDialog(this);
                                                                    m.setTitle("Uploading...");
                                                                    m.setMessage("");
                                                                    m.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                                    m.setCancelable(false);
                                                                    m.setMax(100);
                                                                    this.progressDialog = m;

                                                                    // One listener class serves four targets, told apart
                                                                    // by the integer passed with the activity.
                                                                    views = new CreatePostClickListener(this, 2);
                                                                    this.getBinding().postButton.setOnClickListener(views);
                                                                    views = new CreatePostClickListener(this, 3);
                                                                    this.getBinding().actionLayout.setOnClickListener(views);
                                                                    this.getBinding().inputContent.addTextChangedListener(new PostTextWatcher(this));
                                                                    LiveData data = this.viewModel.postResult;
                                                                    PostResultHandler resultHandler = new PostResultHandler(this);
                                                                    // With the activity as lifecycle owner, results are
                                                                    // delivered only while it is started, and the
                                                                    // observer is removed when it is destroyed.
                                                                    data.observe(this, result -> resultHandler.invoke(result));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break missing;
                                                }
                                            }
                                            String resourceName = sheetView.getResources().getResourceName(sheetMissingId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled chooser changes nothing.
        if (resultCode == -1 && requestCode == this.pickFileRequestCode) {
            if (data != null) {
                // Clearing items and enabling the post button happen before any URI is processed,
                // and they happen even if every copy then fails.
                this.items.clear();
                this.getBinding().postButton.setEnabled(true);
                if (Build.VERSION.SDK_INT >= 23) {
                    this.getBinding().postButton.setTextColor(this.getResources().getColor(android.R.color.black, this.getTheme()));
                } else {
                    this.getBinding().postButton.setTextColor(this.getResources().getColor(android.R.color.black));

                }
                // Multiple selections arrive as ClipData; a single selection may come only through
                // getData.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    Intrinsics.checkNotNull(clipData);
                    int count = clipData.getItemCount();

                    for (int i = 0; i < count; ++i) {
                        ClipData itemData = data.getClipData();
                        Intrinsics.checkNotNull(itemData);
                        Uri imageUri = itemData.getItemAt(i).getUri();

                        try {
                            Intrinsics.checkNotNull(imageUri);
                            // A URI is compressed only after it has been copied to a temp file. If
                            // the copy throws, startCompression is skipped for that URI and the
                            // loop moves on. The returned length is not used.
                            this.copyUriToTempFile(imageUri).length();
                            this.startCompression(imageUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    try {
                        Intrinsics.checkNotNull(uri);
                        this.copyUriToTempFile(uri).length();
                        this.startCompression(uri);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, (CharSequence) "No files selected.", 0).show();
                }

                // Redraws whichever adapter is currently attached, after items has been cleared.
                this.thumbAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == this.permissionRequestCode) {
            String msg;
            // Both branches make the same READ_EXTERNAL_STORAGE check, where 0 is
            // PERMISSION_GRANTED. They differ only in the prefix of the denial message.
            if (Build.VERSION.SDK_INT >= 30) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this.openFilePicker();
                    return;
                }

                msg = "1_Permission denied. Unable to access files.";

            } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                this.openFilePicker();
                return;
            } else {
                msg = "2_Permission denied. Unable to access files.";
            }

            Toast.makeText(this, (CharSequence) msg, 0).show();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // grantResults can be empty when the permission request is interrupted, so the length
            // is checked before index 0. Only the first result is looked at.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                this.openFilePicker();
            } else {
                String msg = "3_Permission denied. Unable to access files.";
                Toast.makeText(this, (CharSequence) msg, 0).show();
            }
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button and reports the event as handled.
        this.onBackPressed();
        return true;
    }

    public CreatePostActivity() {
    }


    /**
     * Static, so it needs the activity for the content resolver and cache directory. It decodes
     * the full image into memory, then writes it back at lower quality.
     */
    public static final File compressImageToCache(CreatePostActivity activity, Uri imageUri) throws IOException {
        String filePath = imageUri != null ? imageUri.getPath() : null;
        if (filePath == null) {
            filePath = "";
        }

        new File(filePath);

        Bitmap originalBitmap;
        // ImageDecoder needs API 28; older versions use the MediaStore helper. Either call throws
        // if the URI cannot be decoded.
        if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.Source source = ImageDecoder.createSource(
                    activity.getContentResolver(), imageUri);
            originalBitmap = ImageDecoder.decodeBitmap(source);
        } else {
            originalBitmap = MediaStore.Images.Media.getBitmap(
                    activity.getContentResolver(), imageUri);
        }
        Intrinsics.checkNotNull(originalBitmap);

        File cacheDir = activity.getCacheDir();
        String fileName;
        Cursor cursor;
        // Only content URIs are queried for a display name ("_display_name" is the
        // OpenableColumns.DISPLAY_NAME column). A null cursor or an empty result leaves fileName
        // null.
        if (Intrinsics.areEqual(imageUri.getScheme(), "content")
                && (cursor = activity.getContentResolver().query(imageUri, null, null, null, null)) != null) {
            try {
                if (cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                } else {
                    fileName = null;
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor on both the error path and the normal path.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }

            CloseableKt.closeFinally(cursor, null);
        } else {
            fileName = null;
        }

        // Falls back to the text after the last slash in the URI path. For example,
        // "/storage/Pictures/cat.png" gives "cat.png". A path with no slash is used whole, and a
        // null path leads to "unknown_file".
        if (fileName == null) {
            String lastSegment = null;
            String path = imageUri.getPath();
            if (path != null) {
                int slash = path.lastIndexOf('/');
                if (slash != -1) {
                    ++slash;
                    path = path.substring(slash);
                }
                lastSegment = path;
            }
            fileName = lastSegment;
        }

        String cacheName = fileName == null ? "unknown_file" : fileName;
        // Only the last path segment is used so the name cannot leave the cache directory.
        File compressedFile = new File(cacheDir, new File(cacheName).getName());
        // A file with the same name in the cache is overwritten. The original extension is kept
        // even though the data written is JPEG.
        FileOutputStream fos = new FileOutputStream(compressedFile);
        // Quality 50 on JPEG's 0–100 scale trades image detail for a smaller file.
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
        fos.flush();
        fos.close();
        return compressedFile;
    }
}
