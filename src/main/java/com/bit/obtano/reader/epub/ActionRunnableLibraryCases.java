package com.bit.obtano.reader.epub;

import app.events.view.AppIndexSession;
import indexing.AppIndexingManager;
import indexing.AppIndexingState;
import indexing.PendingEvent;
import request.AdvertiserId;
import request.AdvertiserInfo;
import request.RequestLocale;

import tabs.TabGroup;
import tabs.TabItem;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import flags.RuntimeFlags;
import resources.Releasable;
import sheets.SettleRunnable;
import tasks.Cancellable;
import shield.CrashShield;
import errors.ErrorHandler;
import checks.Constants;
import checks.NullChecks;
import drag.DragHelper;
import pending.ExecPending;
import windows.WindowCallbackHolder;
import drawables.SpinnerDrawable;
import menus.DispatchingMenu;
import widgets.StateTrackingView;
import fragments.BaseFragment;
import fragments.DismissDispatcher;
import fragments.FragmentManagerHost;
import core.ApiRequest;
import core.AppContext;
import core.RequestFactory;
import core.RequestTask;
import events.EventLogger;
import events.EventRecord;
import loaders.ContentLoader;
import clients.ClientSession;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The library runnables the shrunk build merged into {@link ActionRunnable}: types 2 to 19 and the
 * default branch, from Glide, the fragment manager, Material's bottom sheet, appcompat's toolbar and
 * window callback, and the Facebook SDK's request, event and app-indexing code. They need those
 * libraries' internals, so this file stays out of the build (pom.xml, README "Left out").
 */
final class ActionRunnableLibraryCases implements Runnable {

    public final int type;
    public final Object target;

    public ActionRunnableLibraryCases(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop index, used only by case 11.
        int i = 0;
        switch (this.type) {
            case 2:
                com.bumptech.glide.r holder = (com.bumptech.glide.r) this.target;
                holder.c.c(holder);
                return;
            case 3:
                try {
                    // Two failures are swallowed by exact message match: a commit after
                    // onSaveInstanceState, and a fragment host that is already gone. Any other
                    // message, including a reworded one, is rethrown.
                    ExecPending.execute((ExecPending) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException npe) {
                    if (TextUtils.equals(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw npe;
                    }
                }
            case 4:
                SettleRunnable settleRunnable = (SettleRunnable) this.target;
                // Reset before settle(), which may post this runnable again.
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // Keeps settling while the drag helper reports more motion. Otherwise I(view) runs
                // only when L equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.settle(settleRunnable.view);
                    return;
                } else if (bottomSheetBehavior.L != 2) {
                    return;
                } else {
                    bottomSheetBehavior.I(settleRunnable.view);
                    return;
                }
            case 5:
                WindowCallbackHolder windowCallbackHolder = (WindowCallbackHolder) this.target;
                Window.Callback callback = windowCallbackHolder.callback;
                Menu menu = windowCallbackHolder.createMenu();
                DispatchingMenu dispatchingMenu;
                // Only a DispatchingMenu batches dispatch. Any other menu is rebuilt without
                // batching.
                if (menu instanceof DispatchingMenu) {
                    dispatchingMenu = (DispatchingMenu) menu;
                } else {
                    dispatchingMenu = null;
                }
                if (dispatchingMenu != null) {
                    dispatchingMenu.beginDispatch();
                }
                try {
                    // The menu is cleared before rebuilding and cleared again if either callback
                    // declines, so a refused panel ends up empty. The finally ends batching even
                    // if a callback throws.
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (dispatchingMenu != null) {
                        dispatchingMenu.endDispatch();
                    }
                }
            case 6:
                SpinnerDrawable spinnerDrawable = (SpinnerDrawable) this.target;
                spinnerDrawable.setRunning(true);
                spinnerDrawable.invalidateSelf();
                return;
            case 7:
                ((ImageView) ((View) this.target)).setVisibility(4);
                return;
            case 8:
                ((ContentLoader) this.target).load();
                return;
            case 9:
                StateTrackingView stateTrackingView = (StateTrackingView) this.target;
                stateTrackingView.pendingState = null;
                stateTrackingView.drawableStateChanged();
                return;
            case 10:
                ((Toolbar) this.target).u();
                return;
            case 11:
                TabGroup tabGroup = (TabGroup) this.target;
                TabItem[] tabItems = tabGroup.items;
                int length = tabItems.length;
                // Each tab is set active and releases its resource once. Nulling releasable and
                // owner makes a second run skip the release.
                while (i < length) {
                    TabItem tabItem = tabItems[i];
                    tabItem.setActive(true);
                    Releasable releasable = tabItem.releasable;
                    if (releasable != null) {
                        releasable.release(tabItem.token);
                        tabItem.releasable = null;
                        tabItem.owner = null;
                    }
                    i++;
                }
                F_2 progressHelper = tabGroup.progressHelper;
                // Cancels outstanding work if there is any. b is cleared in either case.
                Cancellable cancellable = (Cancellable) progressHelper.d;
                if (cancellable != null) {
                    cancellable.cancel();
                    progressHelper.d = null;
                }
                progressHelper.b = null;
                return;
            case 12:
                DismissDispatcher dismissDispatcher = (DismissDispatcher) this.target;
                dismissDispatcher.listener.onDismiss(dismissDispatcher.dialog);
                return;
            case 13:
                BaseFragment baseFragment = (BaseFragment) this.target;
                // requireHost() is reached only when host is set, so a fragment with no host is a
                // no-op.
                if (baseFragment.host != null) {
                    baseFragment.requireHost().getClass();
                    return;
                }
                return;
            case 14:
                ((FragmentManagerHost) this.target).setHostActive(true);
                return;
            case 15:
                // Cases 15, 16 and 19 run only while CrashShield is not disabled for this
                // runnable. Any Throwable goes to CrashShield instead of the thread.
                if (!CrashShield.isDisabled(this)) {
                    try {
                        ((RequestTask) this.target).execute();
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(throwable, this);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                if (!CrashShield.isDisabled(this)) {
                    try {
                        EventLogger.logEvent((EventRecord) this.target);
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(throwable, this);
                        return;
                    }
                } else {
                    return;
                }
            case 17:
                ClientSession clientSession = (ClientSession) this.target;
                // Drops the client entry for its messenger's binder.
                clientSession.manager.clients.remove(((Messenger) clientSession.client.messenger).getBinder());
                return;
            case 18:
                // Emulator flag sent when not running on an emulator.
                String defaultFlag = "0";
                if (!CrashShield.isDisabled(this)) {
                    try {
                        RequestFactory requestFactory = ApiRequest.factory;
                        Constants constants = Constants.instance;
                        Locale locale = Locale.US;
                        // Builds "<target>/app_indexing_session", so target must be a String.
                        // Locale.US keeps the format independent of the device locale.
                        ApiRequest request = RequestFactory.create(null, String.format(locale, "%s/app_indexing_session", Arrays.copyOf(new Object[]{(String) this.target}, 1)), null, null);
                        Bundle bundle = request.parameters;
                        // Adds to any parameters already on the request.
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        Context applicationContext = AppContext.getApplicationContext();
                        AdvertiserId.instance.getClass();
                        AdvertiserId advertiserId = AdvertiserInfo.fetch(applicationContext);
                        // extinfo is a JSON array in fixed order: model, advertiser id, "0",
                        // emulator flag ("1" or "0"), then language_country such as en_US. A
                        // missing model or id is sent as "" so positions never shift.
                        JSONArray extInfo = new JSONArray();
                        String model = Build.MODEL;
                        if (model == null) {
                            model = "";
                        }
                        extInfo.put(model);
                        if ((advertiserId != null ? advertiserId.getId() : null) != null) {
                            extInfo.put(advertiserId.getId());
                        } else {
                            extInfo.put("");
                        }
                        extInfo.put("0");
                        extInfo.put(RuntimeFlags.isEmulator() ? "1" : defaultFlag);
                        // Falls back to the device default when no request locale is set.
                        Locale currentLocale = RequestLocale.getLocale();
                        if (currentLocale == null) {
                            currentLocale = Locale.getDefault();
                            NullChecks.checkNotNullExpression(currentLocale, "Locale.getDefault()");
                        }
                        extInfo.put(currentLocale.getLanguage() + "_" + currentLocale.getCountry());
                        String extInfoString = extInfo.toString();
                        NullChecks.checkNotNullExpression(extInfoString, "extInfoArray.toString()");
                        bundle.putString("device_session_id", AppIndexingManager.getDeviceSessionId());
                        bundle.putString("extinfo", extInfoString);
                        request.parameters = bundle;
                        JSONObject response = request.execute().jsonObject;
                        AtomicBoolean indexingEnabled;
                        if (!CrashShield.isDisabled(AppIndexingManager.class)) {
                            try {
                                indexingEnabled = AppIndexingManager.indexingEnabled;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(throwable, AppIndexingManager.class);
                                indexingEnabled = null;
                            }
                        } else {
                            indexingEnabled = null;
                        }
                        // A null response, or a missing is_app_indexing_enabled key, counts as
                        // disabled.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false));
                        AtomicBoolean enabledState;
                        if (!CrashShield.isDisabled(AppIndexingManager.class)) {
                            try {
                                enabledState = AppIndexingManager.indexingEnabled;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(throwable, AppIndexingManager.class);
                                enabledState = null;
                            }
                        } else {
                            enabledState = null;
                        }
                        // When disabled, the cached session is dropped. When enabled, any active
                        // session is scheduled.
                        if (!enabledState.get()) {
                            if (!CrashShield.isDisabled(AppIndexingManager.class)) {
                                try {
                                    AppIndexingManager.cachedSession = null;
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(throwable, AppIndexingManager.class);
                                }
                            }
                        } else {
                            AppIndexSession activeSession = null;
                            if (!CrashShield.isDisabled(AppIndexingManager.class)) {
                                try {
                                    activeSession = AppIndexingManager.activeSession;
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(throwable, AppIndexingManager.class);
                                }
                            }
                            if (activeSession != null) {
                                activeSession.schedule();
                            }
                        }
                        AppIndexingState state = AppIndexingManager.state;
                        if (!CrashShield.isDisabled(AppIndexingManager.class)) {
                            try {
                                // initialized is reset whichever way the server answered.
                                AppIndexingManager.initialized = false;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(throwable, AppIndexingManager.class);
                            }
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(throwable, this);
                    }
                }
                return;
            case 19:
                if (!CrashShield.isDisabled(this)) {
                    try {
                        PendingEvent pendingEvent = (PendingEvent) this.target;
                        // The flush is shielded twice, against PendingEvent.class and against this
                        // runnable.
                        if (!CrashShield.isDisabled(PendingEvent.class)) {
                            try {
                                pendingEvent.flush();
                                return;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(throwable, PendingEvent.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(throwable, this);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // The default branch reports a timeout to the target as IOException("TIMEOUT").
                IOException timeout = new IOException("TIMEOUT");
                ((ErrorHandler) this.target).onError(timeout);
                return;
        }
    }
}
