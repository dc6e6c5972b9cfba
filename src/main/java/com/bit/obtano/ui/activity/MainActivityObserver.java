/*
 * Reacts to three MainActivity LiveData results, with the branch fixed by kind at construction.
 * Kind 0 shows a popup, kind 1 passes a language string to setMenuLanguage, and any other kind
 * opens the subscription screen.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.PopupNotice;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.obtano.model.response.PopupResponse2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.AppLog;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

public final class MainActivityObserver implements Observer {

    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                PopupResponse2 response = (PopupResponse2) o;
                if (response != null) {
                    PopupNotice popup = response.getPopup();
                    // The popup is shown only if its flag is set and its "yyyy/MM/dd" date is
                    // strictly after the stored "popup_date"; an equal or earlier date is skipped.
                    if (popup != null && popup.isShow()) {
                        DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                        try {
                            Date date = format.parse(popup.getDate());
                            // With no stored "popup_date", the fallback string is parsed instead.
                            Date lastPopupDate = format.parse(activity.preferences.getString("popup_date", "0000/00/00"));
                            if (lastPopupDate != null && lastPopupDate.before(date)) {
                                activity.showPopup(popup);
                            }
                        } catch (ParseException e) {
                            // If either date fails to parse, the error is logged and no popup is
                            // shown.
                            AppLog.error(e);
                        }
                    }
                }
                return;
            }
            case 1:
                activity.setMenuLanguage((String) o);
                return;
            default: {
                BaseResponse response = (DirectSubscriptionInfo) o;
                // A null value or any result other than 0 leaves the screen as it is; only a
                // result of 0 starts BookSubscriptionActivity.
                if (response != null && response.getResult() == 0) {
                    activity.startActivity(new Intent(activity, BookSubscriptionActivity.class));
                }
                return;
            }
        }
    }

}
