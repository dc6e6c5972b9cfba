/*
 * Packs many small, unrelated adapters and callbacks into one class: HTTP call wrapping and JSON
 * body parsing, result delivery on an executor, image decoding and encoding, window insets for a
 * ViewPager, crash report collection, measurement trigger retries, media session access, and the
 * show/hide button and highlight handling of the book view. Each instance serves one role, fixed
 * by the constructor that builds it, which sets kind and fills the untyped target and extra slots.
 * Every role method casts those slots to the types it expects, so a holder must only be used
 * through the methods of the role it was built for. A few methods write state back into the slots,
 * such as the request-manager map or the highlighted tag.
 */
package app.bridge;

import http.BodyReader;
import http.MediaType;
import http.RawResponse;
import http.ResponseBody;

import request.ActivityStarter;

import insets.InsetsCompat;
import insets.InsetsDispatcher;
import insets.InsetsListener;

import measurement.Flags;
import measurement.LogArg;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.RentResultObserver;
import measurement.TriggerEntry;
import measurement.TriggerScheduler;

import net.ApiResponse;
import net.Call;
import net.CallAdapter;
import net.Callback;
import net.Converter;
import net.Errors;
import net.ExecutorCall;
import net.HttpCall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import bitmap.AnimatedDrawableResource;
import bitmap.BitmapResource;
import bitmap.DecodeCallbacks;
import bitmap.MarkableStream;

import builder.ImagePickerBuilder;

import codec.EncodeStrategy;
import codec.Options;
import codec.ResourceEncoder;

import com.bit.obtano.AppComponentBuilder;
import com.bit.obtano.reader.epub.ActionRunnable;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.StrokeShapeDrawable;
import com.bit.obtano.reader.epub.SwipeGestureLayout;
import com.bit.obtano.service.AudioPlayerService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.skytree.epub.Highlight;
import com.skytree.epub.PageInformation;

import common.ChapterDialogHolder;
import common.DelayedAction;
import common.PurchaseConfirmDialog;

import concurrent.BackgroundExecutor;

import constant.PickMode;

import crash.CrashController;
import crash.ReportFileFilter;
import crash.ResourceLookup;
import crash.SendReportsTask;

import decode.DecodeListener;

import di.ProfileComponentBuilder;

import dispatch.CallbackRunnable;

import engine.Resource;

import function.Function1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import listener.PickerCallback;

import manager.LifecycleAdapter;
import manager.ManagerFactory;
import manager.RemovalListener;

import node.ResultCallback;

import persistence.ActivityCreditFillBinding;
import persistence.ReportPersistence;

import pool.BitmapPool;

import fragment.FragmentManagerHost;

import ref.ComponentRef;

import result.ResultHost;
import result.ResultLauncher;

import scope.ComponentConfig;

import sdk.SdkException;

import settings.SettingsData;

import source.BufferedSource;

import task.ActivityCustomWebviewBinding;
import task.CompletionSource;
import task.SuccessContinuation;
import task.TaskImpl;
import task.TaskResult;
import task.Tasks;

import text.Charsets;

import util.ExceptionStream;
import util.MainThread;

/**
 * Calling a method of a role the holder was not built for fails with ClassCastException, or with
 * NullPointerException on a slot that was never set.
 */
public final class DelegateHolder implements ResultListener, ActivityStarter, ResourceEncoder, DecodeCallbacks, Converter, Callback, CallAdapter, InsetsListener, PickerCallback, SuccessContinuation, AppComponentBuilder {

    // selects which of the merged behaviours this instance provides
    public final int kind;
    /**
     * Primary collaborator of the role; depending on the constructor it is, for example, an
     * ExecutorCall, a TypeAdapter, a ViewPager, a TriggerScheduler or a BookViewActivity.
     */
    public Object target;
    /**
     * Secondary slot; some methods overwrite it at run time, as showHighlight does with the tapped
     * page information or highlight before posting its delayed action.
     */
    public Object extra;

    /**
     * Leaves target and extra null, so only methods that read neither slot work until the public
     * fields are assigned.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Passes the requested size and options to ImageDecoder through a DecodeListener and accepts
     * only an AnimatedImageDrawable; a still image decodes to some other Drawable, which is
     * reported in the IOException message.
     */
    public static AnimatedDrawableResource decodeAnimatedDrawable(ImageDecoder.Source src, int requestedWidth, int requestedHeight, Options options) throws IOException {
        DecodeListener resizeAndFilter = new DecodeListener(requestedWidth, requestedHeight, options);
        Drawable drawable = ImageDecoder.decodeDrawable(src, resizeAndFilter);
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(2, (AnimatedImageDrawable)drawable);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Received unexpected drawable type for animated image, failing: ");
            sb.append(drawable);
            throw new IOException(sb.toString());
        }
    }

    /**
     * Both branches delegate to toggleBookViewVisibility, so the result is the same for every
     * kind.
     */
    public void toggleBookView(SwipeGestureLayout view) {
        switch(this.kind) {
            case 26:
                this.toggleBookViewVisibility(view);
                break;
            default:
                this.toggleBookViewVisibility(view);
                break;
        }

    }

    /**
     * Sends through the Messenger that the IBinder constructor stored in extra; arg1 is always 1,
     * and the bundle and reply messenger travel with the pooled Message. A RemoteException from
     * the receiving side reaches the caller.
     */
    public void sendMessage(int what, Bundle uploadData, Messenger replyTo) throws RemoteException {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = 1;
        msg.setData(uploadData);
        msg.replyTo = replyTo;
        ((Messenger)this.extra).send(msg);
    }

    /**
     * Flips the button between VISIBLE (0) and GONE (8); a button that is INVISIBLE (4) also
     * counts as hidden and becomes VISIBLE.
     */
    public void toggleBookViewVisibility(SwipeGestureLayout gesture) {
        switch(this.kind) {
            case 26: {
                View showHideButton = gesture.button;
                if (showHideButton.getVisibility() == 0) {
                    showHideButton.setVisibility(4);
                    showHideButton.setVisibility(8);
                } else {
                    showHideButton.setVisibility(0);
                }

                return;
            }
            default: {
                View showHideButton = gesture.button;
                if (showHideButton.getVisibility() == 0) {
                    showHideButton.setVisibility(4);
                    showHideButton.setVisibility(8);
                } else {
                    showHideButton.setVisibility(0);
                }
            }
        }
    }

    /**
     * getClass only forces a NullPointerException on a null store; the value is not kept and this
     * is returned for chaining.
     */
    @Override
    public ProfileComponentBuilder setStoreOwner(androidx.lifecycle.a0_2 store) {
        store.getClass();
        return this;
    }

    /**
     * Same null check as setStoreOwner; the config is discarded.
     */
    @Override
    public ProfileComponentBuilder setSession(ComponentConfig config) {
        config.getClass();
        return this;
    }

    /**
     * Forwards to the encoder in target, so the strategy is whatever that encoder reports.
     */
    @Override
    public EncodeStrategy getResource(Options options) {
        return ((ResourceEncoder)this.target).getResource(options);
    }

    /**
     * A null mode does nothing. The builder in extra receives the mode before its bundle is built,
     * so the intent extras carry the chosen mode; the intent is then handed to the function in
     * target rather than started here.
     */
    @Override
    public void launchImagePicker(PickMode mode) {
        if (mode != null) {
            ImagePickerBuilder b = (ImagePickerBuilder)this.extra;
            b.pickMode = mode;
            Intent intent = new Intent(b.context, ImagePickerActivity.class);
            Bundle args = b.getBundle();
            intent.putExtras(args);
            ((Function1)this.target).invoke(intent);
        }
    }

    /**
     * Returns null whenever the result host in extra is not an Activity.
     */
    @Override
    public Activity getActivity() {
        ResultHost host = (ResultHost)this.extra;
        return host instanceof Activity ? (Activity)host : null;
    }

    /**
     * Does not call the callback on the current thread: it posts a CallbackRunnable carrying the
     * throwable, tagged 3 where onSuccess uses 2, to the ExecutorCall's callback executor.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        ((ExecutorCall)this.target).callbackExecutor.execute(new CallbackRunnable(this, (Callback)this.extra, t, 3));
    }

    /**
     * Does nothing when the ExceptionStream in target holds no exception. When it holds one, a
     * non-null bitmap is first put back into the pool, then the stored IOException is thrown.
     */
    @Override
    public void writeBitmapOrThrow(BitmapPool sink, Bitmap bitmap) throws IOException {
        IOException exception = ((ExceptionStream)this.target).exception;
        if (exception != null) {
            if (bitmap != null) {
                sink.put(bitmap);
            }
            throw exception;
        }
    }

    /**
     * With no executor in target the call is returned unwrapped; otherwise it is wrapped in an
     * ExecutorCall together with that executor.
     */
    @Override
    public Object wrapWithExecutor(HttpCall call) {
        Executor executor = (Executor)this.target;
        return executor != null ? new ExecutorCall(executor, call) : call;
    }

    /**
     * Builds the body's reader only once and caches it on the body, so later reads reuse it.
     */
    @Override
    public Object readJson(Object value) throws IOException {
        ResponseBody body = (ResponseBody)value;
        BodyReader reader = body.reader;
        if (reader == null) {
            BufferedSource source = body.source();
            MediaType contentType = body.contentType();
            Charset charset;
            // The null check covers both a missing content type and a content type whose charset
            // comes back null; either way UTF-8 is used.
            if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            reader = new BodyReader(source, charset);
            body.reader = reader;
        }

        Gson gson = (Gson)this.extra;
        JsonReader jsonReader = gson.newJsonReader(reader);

        Object result;
        // The body is closed in every case, including when the adapter or the final check throws.
        try {
            TypeAdapter adapter = (TypeAdapter)this.target;
            result = adapter.read(jsonReader);
            // The adapter reads a single value, and the next token must be END_DOCUMENT: for input
            // {"a":1}{"b":2} the second object is still pending, so the read fails with
            // JsonIOException.
            JsonToken token = jsonReader.peek();
            if (token != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }

        return result;
    }

    @Override
    public Type getType() {
        // For this role extra holds the response type.
        return (Type)this.extra;
    }

    /**
     * For kind 22 the argument is SettingsData. Null settings completes at once; otherwise the
     * returned task waits for both the pending-uploads task and the report send on the background
     * executor, which gets the session id from extra only when useSessionId is set.
     */
    @Override
    public TaskResult collectData(Object shouldCollect) {
        switch(this.kind) {
            case 22:
                SettingsData settingsData = (SettingsData)shouldCollect;
                return settingsData == null ? Tasks.forResult(null) : Tasks.whenAll((List)Arrays.asList(new TaskResult[]{CrashController.pendingUploadsTask(((SendReportsTask)this.target).controller), ((SendReportsTask)this.target).controller.reportingCoordinator.sendReports(((SendReportsTask)this.target).controller.backgroundWorker.executor, ((SendReportsTask)this.target).useSessionId ? (String)this.extra : null)}));
            default:
                // Every other kind takes the collection decision as a Boolean, so a null argument
                // throws NullPointerException on unboxing.
                Boolean collect = (Boolean)shouldCollect;
                boolean enabled = collect;
                CrashController controller = (CrashController)this.target;
                TaskResult result;
                if (!enabled) {
                    // collection is off: discard everything that was not sent
                    ReportFileFilter filter = CrashController.SESSION_FILE_FILTER;
                    // Session files matching the filter are deleted first, then every file in the
                    // three report directories, and only after that does unsentReportsHandled
                    // complete, so anything waiting on it finds no leftover reports.
                    for (File file : (List<File>)ActivityCreditFillBinding.asList(((File)controller.sessionFiles.directory).listFiles(filter))) {
                        file.delete();
                    }

                    ActivityCreditFillBinding fileStore = ((ReportPersistence)controller.reportingCoordinator.persistence).fileStore;
                    ReportPersistence.deleteFiles(ActivityCreditFillBinding.asList(((File)fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(ActivityCreditFillBinding.asList(((File)fileStore.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(ActivityCreditFillBinding.asList(((File)fileStore.nativeReportsDir).listFiles()));
                    controller.unsentReportsHandled.setResult(null);
                    result = Tasks.forResult(null);
                } else {
                    boolean stillEnabled = collect;
                    PurchaseConfirmDialog dataCollector = controller.dataCollectionArbiter;
                    if (!stillEnabled) {
                        dataCollector.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }

                    ((CompletionSource)dataCollector.taskSource).setResult(null);
                    BackgroundExecutor settings = controller.backgroundWorker.executor;
                    ActivityCustomWebviewBinding callback = new ActivityCustomWebviewBinding(this);
                    result = ((TaskResult)this.extra).onSuccessTask(settings, callback);
                }

                return result;
        }
    }

    @Override
    public void onSuccess(Call call, ApiResponse response) {
        ((ExecutorCall)this.target).callbackExecutor.execute(new CallbackRunnable(this, (Callback)this.extra, response, 2));
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        // Insets are applied to the pager itself first; if that consumed them they are returned
        // unchanged.
        InsetsCompat applied = InsetsDispatcher.applyInsets(v, insets);
        InsetsCompat result;
        if (applied.impl.isConsumed()) {
            result = applied;
        } else {
            int leftSystemWindowInset = applied.getLeft();
            // The Rect in extra is reused on every call and starts each pass from the pager's own
            // insets.
            Rect innerPadding = (Rect)this.extra;
            innerPadding.left = leftSystemWindowInset;
            innerPadding.top = applied.getTop();
            innerPadding.right = applied.getRight();
            innerPadding.bottom = applied.getBottom();
            int childCount = ((ViewPager)this.target).getChildCount();

            // keep the smallest inset that any page reports
            for(int i = 0; i < childCount; ++i) {
                // Each page receives the same insets the pager got, not what earlier pages left
                // over.
                InsetsCompat childResult = InsetsDispatcher.dispatchInsets(((ViewPager)this.target).getChildAt(i), applied);
                // For example, pager left 24 with pages reporting 24 and 0 gives left 0; with no
                // pages the result equals the pager's own insets.
                innerPadding.left = Math.min(childResult.getLeft(), innerPadding.left);
                innerPadding.top = Math.min(childResult.getTop(), innerPadding.top);
                innerPadding.right = Math.min(childResult.getRight(), innerPadding.right);
                innerPadding.bottom = Math.min(childResult.getBottom(), innerPadding.bottom);
            }

            result = applied.replaceInsets(innerPadding.left, innerPadding.top, innerPadding.right, innerPadding.bottom);
        }

        return result;
    }

    @Override
    public void resetCount() {
        // Holds the stream's monitor while setting markLimit to the current buffer length, so the
        // mark can cover the whole buffer.
        MarkableStream stream = (MarkableStream)this.extra;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Calls the callback in extra directly on the current thread. A throwable from the callback
     * goes to Errors.throwIfFatal; if that returns, the error is printed and swallowed rather than
     * reaching the caller.
     */
    public void notifyFailure(Throwable t) {
        try {
            ((Callback)this.extra).onFailure((HttpCall)this.target, t);
        } catch (Throwable callbackError) {
            Errors.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }

    }

    /**
     * Keeps one RequestManager per Lifecycle in the HashMap in extra; main-thread use, which the
     * assertions check, is what keeps the unsynchronized map free of concurrent access. An
     * existing manager is returned as is, ignoring context, fm and visible.
     */
    public RequestManager getRequestManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManagerHost fm, boolean visible) {
        MainThread.assertMainThread();
        MainThread.assertMainThread();
        RequestManager result = (RequestManager)((HashMap)this.extra).get(lifecycle);
        if (result == null) {
            // A new manager gets its own LifecycleAdapter, is stored before the RemovalListener
            // for this lifecycle is added, and is started at once only when visible is true.
            LifecycleAdapter lifecycleListener = new LifecycleAdapter(lifecycle);
            ResultCallback treeNode = new ResultCallback(this, 12, fm);
            result = new RequestManager(glide, lifecycleListener, treeNode, context);
            ((HashMap)this.extra).put(lifecycle, result);
            lifecycleListener.addListener(new RemovalListener(this, lifecycle));
            if (visible) {
                result.onStart();
            }
        }

        return result;
    }

    /**
     * Prefers the extra binder on the token in controller.e. When the binder is missing or throws
     * RemoteException, the PlaybackState read through controller.a is converted, or null is
     * returned when that state is null.
     */
    public PlaybackStateCompat getPlaybackStateCompat() {
        android.support.v4.media.session.l_2 controller = (android.support.v4.media.session.l_2)this.extra;
        MediaSessionCompat.Token token = controller.e;
        if (token.getExtraBinder() != null) {
            try {
                return token.getExtraBinder().getPlaybackState();
            } catch (RemoteException e) {
                // fall back to the framework controller below
            }
        }

        PlaybackState state = controller.a.getPlaybackState();
        return state != null ? PlaybackStateCompat.fromPlaybackState(state) : null;
    }

    @Override
    public void onSendResult(Bundle resultData, SdkException resultReceiver) {
        ((BookCategoryBaseActivity)this.target).onDialogComplete((AuthRequest)this.extra, resultData, resultReceiver);
    }

    /**
     * Registers a new launcher on the host's registry on every call, then launches the intent;
     * requestCode is not passed on.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ComponentRef launcherRef = new ComponentRef();
        launcherRef.element = null;
        ResultLauncher activityResultLauncher = ((ResultHost)this.extra).getActivityResultRegistry().register("facebook-login", new PostActionListener(), new ChapterDialogHolder(this, 29, launcherRef));
        // The ref is filled only after register returns, so the ChapterDialogHolder given the ref
        // can reach the launcher once a result arrives.
        launcherRef.element = activityResultLauncher;
        activityResultLauncher.launch(intent);
    }

    public android.support.v4.media.session.p_2 getTransportControls2() {
        MediaController.TransportControls controls = ((android.support.v4.media.session.l_2)this.extra).a.getTransportControls();
        // Chooses the wrapper by API level: 29 and up s_2, 24 to 28 r, 23 q_2, anything older p_2;
        // all wrap the same TransportControls.
        return Build.VERSION.SDK_INT >= 29 ? new android.support.v4.media.session.s_2(controls) : (Build.VERSION.SDK_INT >= 24 ? new android.support.v4.media.session.r(controls) : (Build.VERSION.SDK_INT >= 23 ? new android.support.v4.media.session.q_2(controls) : new android.support.v4.media.session.p_2(controls)));
    }

    /**
     * Takes the bitmap out of the drawable resource and rewraps it as a BitmapResource on the pool
     * in extra, so the bitmap encoder in target can write drawable resources as well.
     */
    @Override
    public boolean encodeFile(Object resource, File file, Options options) {
        Bitmap bitmap = ((BitmapDrawable)((Resource)resource).get()).getBitmap();
        BitmapPool bitmapPool = (BitmapPool)this.extra;
        BitmapResource bitmapResource = new BitmapResource(bitmapPool, bitmap);
        return ((ResourceEncoder)this.target).encodeFile(bitmapResource, file, options);
    }

    public void handleRegistrationError(Throwable error) {
        TriggerScheduler scheduler = (TriggerScheduler)this.target;
        // Must run on the worker thread; registrationInProgress is cleared before anything else,
        // so a later trigger can start even though this one failed.
        scheduler.checkOnWorkerThread();
        scheduler.registrationInProgress = false;
        MeasurementService service = (MeasurementService)scheduler.service;
        // Without the retry flag the error is only logged and the next trigger is registered; the
        // failed trigger is not queued again.
        if (!service.config.getBoolean(null, Flags.TRIGGER_RETRY_ENABLED)) {
            scheduler.registerNextTrigger();
            scheduler.logger().errorLog.report(error, "registerTriggerAsync failed with throwable");
            return;
        }

        // 1: retry on the next pass, 2: retry with backoff, 3: drop the trigger
        int errorType;
        // Without error classification, and for any error with a null message, the backoff path
        // (2) is used.
        if (service.config.getBoolean(null, Flags.CLASSIFY_TRIGGER_ERRORS)) {
            String message = error.getMessage();
            scheduler.backgroundRestricted = false;
            if (message != null) {
                // Retry-soon (1) covers IllegalStateException, messages mentioning garbage
                // collection and ServiceUnavailableException; a message also containing
                // "Background" sets backgroundRestricted.
                if (error instanceof IllegalStateException || message.contains("garbage collected")
                        || error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        scheduler.backgroundRestricted = true;
                    }
                    errorType = 1;
                } else if (error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    errorType = 3;
                } else {
                    errorType = 2;
                }
            } else {
                errorType = 2;
            }
        } else {
            errorType = 2;
        }

        TriggerEntry trigger = (TriggerEntry)this.extra;
        switch(errorType - 1) {
            case 0: {
                MeasurementLogger logger = scheduler.logger();
                LogArg appId = MeasurementLogger.arg(service.identity().getAppId());
                LogArg cause = MeasurementLogger.arg(error.toString());
                logger.warningLog.reportPair(appId, cause, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
                // The trigger is queued and the backoff reset to 1 second, but no retry task is
                // scheduled here.
                scheduler.retryDelaySeconds = 1;
                scheduler.pendingTriggers().add(trigger);
                return;
            }
            case 1: {
                scheduler.pendingTriggers().add(trigger);
                // Delays double 1, 2, 4, 8, 16, 32 seconds; after the 32-second attempt the stored
                // delay is 64, so the next failure resets it to 1, logs, and schedules nothing,
                // leaving the trigger queued.
                if (scheduler.retryDelaySeconds > 32) {
                    scheduler.retryDelaySeconds = 1;
                    MeasurementLogger logger = scheduler.logger();
                    LogArg appId = MeasurementLogger.arg(service.identity().getAppId());
                    LogArg cause = MeasurementLogger.arg(error.toString());
                    logger.warningLog.reportPair(appId, cause, "registerTriggerAsync failed. May try later. App ID, throwable");
                    return;
                }

                MeasurementLogger logger = scheduler.logger();
                LogArg appId = MeasurementLogger.arg(service.identity().getAppId());
                LogArg delay = MeasurementLogger.arg(String.valueOf(scheduler.retryDelaySeconds));
                LogArg cause = MeasurementLogger.arg(error.toString());
                logger.warningLog.reportTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause);
                int delaySeconds = scheduler.retryDelaySeconds;
                // The retry task is created once and reused for later schedules.
                if (scheduler.retryTask == null) {
                    scheduler.retryTask = new RentResultObserver(scheduler, service, 0);
                }

                // Seconds are converted to milliseconds, and the delay doubles only after this
                // attempt has been scheduled.
                scheduler.retryTask.schedule(delaySeconds * 1000);
                scheduler.retryDelaySeconds <<= 1;
                return;
            }
            case 2: {
                MeasurementLogger logger = scheduler.logger();
                LogArg appId = MeasurementLogger.arg(service.identity().getAppId());
                logger.errorLog.reportPair(appId, error, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                // The dropped-trigger array is read, given the trigger's URI under its id, and
                // written back whole; the backoff then resets and the next trigger is registered.
                SparseArray dropped = scheduler.storage().getDroppedTriggers();
                dropped.put(trigger.id, trigger.uri);
                scheduler.storage().setDroppedTriggers(dropped);
                scheduler.retryDelaySeconds = 1;
                scheduler.registerNextTrigger();
                return;
            }
            default:
        }

    }

    /**
     * Same effect as toggleBookViewVisibility with the test inverted: any button that is not
     * VISIBLE is shown, and a visible one becomes GONE.
     */
    public void flipBookViewVisibility(SwipeGestureLayout gesture) {
        switch(this.kind) {
            case 26: {
                View showHideButton = gesture.button;
                if (showHideButton.getVisibility() != 0) {
                    showHideButton.setVisibility(0);
                } else {
                    showHideButton.setVisibility(4);
                    showHideButton.setVisibility(8);
                }

                return;
            }
            default: {
                View showHideButton = gesture.button;
                if (showHideButton.getVisibility() != 0) {
                    showHideButton.setVisibility(0);
                } else {
                    showHideButton.setVisibility(4);
                    showHideButton.setVisibility(8);
                }
            }

        }
    }

    /**
     * A non-fatal parse error goes to notifyFailure and the success callback is skipped. An error
     * thrown by the success callback is printed and not turned into a failure, so the callback
     * sees at most one of the two outcomes.
     */
    public void dispatchRequest(RawResponse rawResponse) {
        HttpCall call = (HttpCall)this.target;

        ApiResponse response;
        try {
            response = call.parseResponse(rawResponse);
        } catch (Throwable parseError) {
            Errors.throwIfFatal(parseError);
            this.notifyFailure(parseError);
            return;
        }

        try {
            ((Callback)this.extra).onSuccess(call, response);
        } catch (Throwable callbackError) {
            Errors.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }

    }

    /**
     * Acts only while the button is not VISIBLE: styles it with a top-to-bottom gradient and a
     * stroke of toPixels(1.0F), stores the gesture tag in extra and posts a follow-up 200 ms later
     * on a Handler for the current thread's looper. Kind 26 expects a PageInformation tag, every
     * other kind a Highlight; a tag of the other type throws ClassCastException.
     */
    public void showHighlight(SwipeGestureLayout gesture) {
        switch(this.kind) {
            case 26: {
                if (gesture.button.getVisibility() != 0) {
                    PageInformation pageInfo = (PageInformation)gesture.tag;
                    RectShape rectShape = new RectShape();
                    GradientDrawable.Orientation gdo = GradientDrawable.Orientation.TOP_BOTTOM;
                    int[] colors = new int[]{-12550426, -9657607};
                    GradientDrawable background = new GradientDrawable(gdo, colors);
                    BookViewActivity activity = (BookViewActivity)this.target;
                    int strokeWidth = activity.toPixels(1.0F);
                    StrokeShapeDrawable shape = new StrokeShapeDrawable(rectShape, 0, 0, strokeWidth);
                    BookViewActivity.styleButton(activity, gesture, background, shape);
                    // The delayed action receives this holder, so the tag has to be in extra
                    // before posting.
                    this.extra = pageInfo;
                    (new Handler()).postDelayed(new DelayedAction(29, this), 200L);
                }
                return;
            }
            default: {
                if (gesture.button.getVisibility() != 0) {
                    Highlight highlight = (Highlight)gesture.tag;
                    RectShape rectShape = new RectShape();
                    GradientDrawable.Orientation gdo = GradientDrawable.Orientation.TOP_BOTTOM;
                    int[] colors = new int[]{-12550426, -9657607};
                    GradientDrawable background = new GradientDrawable(gdo, colors);
                    BookViewActivity activity = (BookViewActivity)this.target;
                    int strokeWidth = activity.toPixels(1.0F);
                    StrokeShapeDrawable shape = new StrokeShapeDrawable(rectShape, 0, 0, strokeWidth);
                    BookViewActivity.styleButton(activity, gesture, background, shape);
                    this.extra = highlight;
                    (new Handler()).postDelayed(new ActionRunnable(0, this), 200L);
                }
                return;
            }
        }
    }

    /**
     * Like toggleBookView, delegates to toggleBookViewVisibility for every kind.
     */
    public void toggleBookViewMirror(SwipeGestureLayout gesture) {
        switch(this.kind) {
            case 26:
                this.toggleBookViewVisibility(gesture);
                break;
            default:
                this.toggleBookViewVisibility(gesture);
        }

    }


    /**
     * extra stays null; the AudioPlayerService constructor uses this form for its nested holder.
     */
    public DelegateHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Argument order differs from the four-argument overload: target comes first here, extra last.
     */
    public DelegateHolder(Object target, int kind, Object attributes) {
        this.kind = kind;
        this.target = target;
        this.extra = attributes;
    }

    // the boolean only tells this overload apart from the one above
    public DelegateHolder(Object attributes, Object targetValue, int kind, boolean overloadTag) {
        this.kind = kind;
        this.extra = attributes;
        this.target = targetValue;
    }

    /**
     * Builds kind 11 from a holder whose extra is a Context. When the version string resource
     * exists, extra gets the first framework label and target the resource's string; otherwise
     * target is null and extra gets the second label only if the asset opens.
     */
    public DelegateHolder(DelegateHolder contextFactory) {
        this.kind = 11;
        int unityVersionId = ResourceLookup.getResourceId((Context)contextFactory.extra, "com.google.firebase.crashlytics.unity_version", "string");
        Context context = (Context)contextFactory.extra;
        // A resource id of 0 means the lookup found nothing.
        if (unityVersionId != 0) {
            this.extra = "Unity";
            this.target = context.getResources().getString(unityVersionId);
        } else {
            // a Flutter app ships this asset; any failure to open it means it is not one
            this.extra = null;
            if (context.getAssets() != null) {
                try {
                    InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
                    // The stream is closed right away; only whether it opens matters.
                    if (is != null) {
                        is.close();
                    }
                    this.extra = "Flutter";
                } catch (IOException e) {
                    // not a Flutter app
                }
            }
            this.target = null;
        }

    }

    public DelegateHolder(ManagerFactory rm) {
        this.kind = 16;
        // Starts with an empty map that getRequestManager fills, one entry per Lifecycle.
        this.extra = new HashMap();
        this.target = rm;
    }

    public DelegateHolder(Context applicationContext) {
        this.kind = 12;
        this.extra = applicationContext;
        this.target = null;
    }

    public DelegateHolder(Context context, MediaSessionCompat.Token sessionToken) {
        this.kind = 19;
        // A null token is rejected before anything is allocated. target gets a synchronized set;
        // extra gets an m_2 on API 29 and up, otherwise an l_2.
        if (sessionToken == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        } else {
            this.target = Collections.synchronizedSet(new HashSet());
            this.extra = Build.VERSION.SDK_INT >= 29 ? new android.support.v4.media.session.m_2(context, sessionToken) : new android.support.v4.media.session.l_2(context, sessionToken);
        }
    }

    public DelegateHolder(IBinder target, Bundle extras) {
        this.kind = 18;
        // The binder is wrapped in a Messenger once, so every sendMessage call reuses it; the
        // bundle is kept in target.
        this.extra = new Messenger(target);
        this.target = extras;
    }

    public DelegateHolder(ViewPager viewPager) {
        this.kind = 20;
        this.target = viewPager;
        // The Rect is the scratch buffer that onApplyWindowInsets fills on each call.
        this.extra = new Rect();
    }

    public DelegateHolder(BookViewActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
        // extra starts null and is filled by showHighlight.
        this.extra = null;
    }

    public DelegateHolder(AudioPlayerService audioPlayerService) {
        this.kind = 29;
        this.target = audioPlayerService;
        // extra holds a second holder of kind 28 whose target is this holder, so each of the two
        // can reach the other.
        this.extra = new DelegateHolder(28, this);
    }
}
