/*
 * One class plays several unrelated roles, each giving the int listKind and the Object data its
 * own meaning: a size limit for a BoundedLruMap of patterns, a list with a threshold, a bottom
 * sheet and its target state, a Retrofit callback feeding live data, an image picker launcher with
 * a request code, and a lazy codec list. Which role applies depends on what the caller stored in
 * data. Every method casts data to the type its role expects, so calling a method from another
 * role throws ClassCastException.
 */
package app.support;

import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.model.BookIssue;
import com.bit.obtano.model.response.ItemListResponse2;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.core.AppUtils;
import app.core.PaymentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listener.PickModeListener;

import logging.AppLog;

import picker.ImagePickerBuilder;

import provider.PickMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared holder of an int and an object; depending on the caller the object is
 * a codec list, a bottom sheet, an image picker builder, live data, a list or
 * a pattern cache.
 */

public final class CodecPickerHolder implements PickModeListener, Callback {

    /**
     * Read as the map size limit by BoundedLruMap, the item threshold by hasMore, the sheet state
     * by onViewClick, the message flag by onResponse, the request code by launchImagePicker and
     * the MediaCodecList kind by the codec methods.
     */
    public int listKind;

    public Object data;

    public CodecPickerHolder() {
    }

    public CodecPickerHolder(int listKind, Serializable list) {
        this.listKind = listKind;
        data = list;
    }

    /**
     * Eviction happens inside put, through BoundedLruMap.removeEldestEntry comparing the size with
     * listKind; the lock is this holder.
     */
    public synchronized void putPattern(Object key, Pattern value) {
        ((BoundedLruMap) data).put(key, value);
    }

    public CodecPickerHolder(int mDialogMode, Object mInfo) {
        this.data = mInfo;
        this.listKind = mDialogMode;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        AppLog.log(throwable);
        AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
    }

    public synchronized List getItems() {
        // Copying into a fresh ArrayList before wrapping means later changes to data do not show
        // in the returned list.
        return Collections.unmodifiableList(new ArrayList<>((ArrayList) data));
    }

    public boolean hasMore() {
        // With listKind 10 and 12 items this returns true; with exactly 10 items it returns false.
        return listKind < ((List) data).size();
    }

    // onViewClick and isAvailable are the bottom sheet's accessibility action, and the codec
    // methods below ExoPlayer's codec-list lookup: the interfaces they implemented are internal to
    // those libraries, so nothing in the app calls them.
    public boolean onViewClick(View view) {
        ((BottomSheetBehavior) data).setState(listKind);
        return true;
    }

    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A missing body gets the same generic failure message as onFailure.
        if (response.body() != null) {
            int rc2 = ((ItemListResponse2) response.body()).getStatus();
            String msg = ((ItemListResponse2) response.body()).getMessage();
            // Only status 1 publishes the list; any other status shows the server message, and
            // only when listKind is 1.
            if (rc2 == 1) {
                List<BookIssue> results = ((ItemListResponse2) response.body()).getList();
                ((MutableLiveData) data).setValue(results);
            } else if (listKind == 1) {
                AppUtils.showMessage(msg, PaymentResult.SUCCESS);
            }
        } else {
            AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
        }
    }

    @Override
    public void launchImagePicker(PickMode mode) {
        // A null mode does nothing, so no activity is started.
        if (mode != null) {
            ImagePickerBuilder builder = (ImagePickerBuilder) data;
            // The mode must be stored before getExtras is called so that the extras carry it.
            builder.pickMode = mode;
            Intent intent = new Intent(builder.activity, ImagePickerActivity.class);
            intent.putExtras(builder.getExtras());
            // A fragment, when set, is preferred so that the result comes back to the fragment
            // rather than the activity.
            if (builder.fragment != null) {
                builder.fragment.startActivityForResult(intent, listKind);
            } else {
                builder.activity.startActivityForResult(intent, listKind);
            }
        }
    }

    public int getCodecCount() {
        // The codec array is built on first use and cached in data, so listKind must already be
        // set.
        if (data == null) {
            data = new MediaCodecList(listKind).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    public MediaCodecInfo getCodecInfo(int index) {
        if (data == null) {
            data = new MediaCodecList(listKind).getCodecInfos();
        }
        // An index outside 0 to getCodecCount() minus 1 throws ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) data)[index];
    }

    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities cap) {
        return cap.isFeatureRequired(feature);
    }

    /**
     * mimeType is not used.
     */
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities cap) {
        return cap.isFeatureSupported(feature);
    }
}
