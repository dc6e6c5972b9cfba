/*
 * Handles LiveData results for VipDiamondActivity, with one instance per observed stream selected
 * by kind. Kind 0 handles a payment order: when the selected method matches the external payment
 * app, it builds an explicit Intent with the order, its signature and data about this app's own
 * signing certificate and APK. Any other method opens the order url in PaymentWebViewActivity, and
 * failures show a toast or the server message. Kind 1 builds a picker dialog listing banner items,
 * and kind 2 and the default show diamond data. Kinds 0 to 2 first call C() on the activity's
 * progressDialog; the default kind hides the binding's loading view instead.
 */
package com.bit.obtano.ui.activity;

import payment.PaymentLaunchTask;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.session.F_2;
import app.ui.list.ImageListAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.bit.obtano.model.response.BannerResponse;
import com.bit.obtano.model.response.DiamondResponse;
import com.bit.obtano.model.response.PaymentResponse2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

/**
 * Raw Observer: each branch casts obj to the response type its kind expects, so subscribing an
 * instance to a mismatched stream throws ClassCastException on the first non-null value.
 */
public final class VipDiamondResultHandler implements Observer {

    /**
     * 0 is the payment order, 1 the banner picker, 2 a diamond update that also shows the message,
     * and any other value a diamond load.
     */
    public final int kind;

    public final VipDiamondActivity activity;

    public VipDiamondResultHandler(VipDiamondActivity vipDiamondActivity, int kind) {
        this.kind = kind;
        this.activity = vipDiamondActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // Declared before the switch so the finally block on the payment path can close the
            // archive whether reading succeeds or fails.
            ZipFile zipFile = null;
            VipDiamondActivity vipDiamondActivity = this.activity;
            switch (kind) {
                case 0:
                    PaymentResponse2 paymentResponse2 = (PaymentResponse2) obj;
                    int defaultValue = VipDiamondActivity.DEFAULT_VALUE;
                    // progressDialog may not exist yet, so C() is only called when it is not null;
                    // this happens before the null check on the response, so a null emission still
                    // reaches it.
                    F_2 progressHelper = vipDiamondActivity.progressDialog;
                    if (progressHelper != null) {
                        progressHelper.C();
                    }
                    // A null response ends the branch without any message.
                    if (paymentResponse2 != null) {
                        int result = paymentResponse2.getResult();
                        // Result 1 is the success path; 2 skips the toast and shows the server
                        // message through showErrorDialog; any other value shows a generic toast.
                        // Result 1 with an empty url, outside the payment-app path, also ends in
                        // showErrorDialog.
                        if (result == 1) {
                            // Only the payment-app id compared here takes the app-to-app path;
                            // every other selection is handled through the order url below.
                            if ("kbzpay".equals(vipDiamondActivity.selectedId)) {
                                PaymentResponse2.PaymentOrder paymentOrder = paymentResponse2.getData();
                                // A null order ends this path silently, with no toast or dialog.
                                if (paymentOrder != null) {
                                    String orderInfo = paymentOrder.getOrderInfo();
                                    String sign = paymentOrder.getSign();
                                    PaymentLaunchTask launchTask;
                                    try {
                                        // The first lookup only checks that the payment app is
                                        // installed; if it is not, a PaymentLaunchTask built with
                                        // true and 1 is posted to the UI thread and nothing else
                                        // happens.
                                        vipDiamondActivity.getPackageManager().getPackageInfo("com.kbzbank.kpaycustomer", 0);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        launchTask = new PaymentLaunchTask(vipDiamondActivity, true, 1);
                                        vipDiamondActivity.runOnUiThread(launchTask);
                                        return;
                                    }
                                    // The payment app must be at least major version 2
                                    boolean outdated;
                                    // The major version is the text before the first dot of
                                    // versionName, so "1.9.3" gives 1 and counts as outdated while
                                    // "2.0" gives 2 and passes; a null or non-numeric versionName
                                    // also counts as outdated.
                                    try {
                                        outdated = Integer.valueOf(vipDiamondActivity.getPackageManager().getPackageInfo("com.kbzbank.kpaycustomer", 0).versionName.split("\\.")[0])
                                                .intValue() < 2;
                                    } catch (Exception e) {
                                        outdated = true;
                                    }
                                    if (outdated) {
                                        // An outdated app gets a PaymentLaunchTask built with
                                        // false instead of true, so the missing and outdated cases
                                        // stay distinct.
                                        launchTask = new PaymentLaunchTask(vipDiamondActivity, false, 1);
                                        vipDiamondActivity.runOnUiThread(launchTask);
                                        return;
                                    }

                                    Intent intent = new Intent();
                                    String gatewayClassName = "com.chinasoft.kbz.ui.activity.PaymentGatewayActivity";
                                    try {
                                        // Major version 3 or higher switches to the other gateway
                                        // class name; a parse failure here keeps the first name,
                                        // though the same parse already returned early above on
                                        // failure.
                                        if (Integer.valueOf(vipDiamondActivity.getPackageManager().getPackageInfo("com.kbzbank.kpaycustomer", 0).versionName.split("\\.")[0])
                                                .intValue() >= 3) {
                                            gatewayClassName = "com.huawei.kbz.ui.activity.PaymentGatewayActivity";
                                        }
                                    } catch (Exception e) {
                                    }

                                    intent.setClassName("com.kbzbank.kpaycustomer", gatewayClassName);
                                    // The order info and its sign go out as the server sent them,
                                    // with the sign type fixed to SHA256, together with this app's
                                    // package name.
                                    intent.putExtra("EXTRA_SIGN", sign);
                                    intent.putExtra("EXTRA_SIGN_TYPE", "SHA256");
                                    intent.putExtra("EXTRA_ORDER_INFO", orderInfo);
                                    intent.putExtra("EXTRA_PACKAGE_NAME", vipDiamondActivity.getPackageName());
                                    // If this app's own version cannot be read, the placeholder
                                    // text is sent rather than leaving the extra out.
                                    String versionName = "UnknownVersionName";
                                    try {
                                        versionName = vipDiamondActivity.getPackageManager().getPackageInfo(vipDiamondActivity.getPackageName(), 0).versionName;
                                    } catch (Exception e) {
                                    }
                                    intent.putExtra("EXTRA_PACKAGE_VERSION", versionName);
                                    String packageName = vipDiamondActivity.getPackageName();
                                    String signKey;
                                    Signature[] signatures;
                                    try {
                                        if (packageName == null || packageName.length() == 0) {
                                            signatures = null;
                                        } else {
                                            signatures = null;
                                            // Flag 64 is PackageManager.GET_SIGNATURES, which is
                                            // needed for packageInfo.signatures to be filled in.
                                            PackageInfo packageInfo = vipDiamondActivity.getPackageManager().getPackageInfo(packageName, 64);
                                            if (packageInfo != null) {
                                                signatures = packageInfo.signatures;
                                            }
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        signatures = null;
                                    }
                                    // No signatures gives the "UnknownSign" placeholder, an empty
                                    // first signature string gives null, and otherwise a hex
                                    // digest is sent, so the receiver can get three kinds of
                                    // value.
                                    if (signatures == null || signatures.length == 0) {
                                        signKey = "UnknownSign";
                                    } else {
                                        // Only the first signature is used, and the digest is
                                        // taken over the UTF-8 bytes of its toString() text.
                                        String signature = signatures[0].toString();
                                        if (TextUtils.isEmpty(signature)) {
                                            signKey = null;
                                        } else {
                                            try {
                                                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                                                instance.update(signature.getBytes("UTF-8"));
                                                byte[] digest = instance.digest();
                                                StringBuffer stringBuffer = new StringBuffer();
                                                // Each byte is masked with 255 to get 0 to 255 and
                                                // written as two lowercase hex digits, padding
                                                // single digits: -1 gives "ff" and 10 gives "0a", so
                                                // the 32 SHA-256 bytes yield 64 characters.
                                                for (int index = 0; index < digest.length; index++) {
                                                    String hexString = Integer.toHexString(digest[index] & 255);
                                                    if (hexString.length() == 1) {
                                                        stringBuffer.append('0');
                                                    }
                                                    stringBuffer.append(hexString);
                                                }
                                                signKey = stringBuffer.toString();
                                            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                                                signKey = null;
                                            }
                                        }
                                    }
                                    intent.putExtra("EXTRA_SIGN_KEY", signKey);
                                    String sourceDir = vipDiamondActivity.getApplicationInfo().sourceDir;
                                    // Takes the value after ':' on the third line of the APK's CERT.SF entry
                                    String dataKey = "";
                                    try {
                                        zipFile = new ZipFile(sourceDir);

                                        Enumeration<? extends ZipEntry> entries = zipFile.entries();
                                        while (entries.hasMoreElements()) {
                                            ZipEntry nextElement = entries.nextElement();
                                            // Only the first entry whose name starts with this
                                            // prefix is considered, and the loop stops there even
                                            // when its size is not positive.
                                            if (nextElement.getName().startsWith("META-INF/CERT.SF")) {
                                                if (nextElement.getSize() > 0) {
                                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(nextElement)));
                                                    bufferedReader.readLine();
                                                    bufferedReader.readLine();
                                                    dataKey = bufferedReader.readLine();
                                                    // indexOf returns -1 when the line has no colon, so
                                                    // the whole line is kept; a line "Key: abc " yields
                                                    // "abc".
                                                    dataKey = dataKey.substring(dataKey.indexOf(":") + 1).trim();
                                                    bufferedReader.close();
                                                }
                                                break;
                                            }
                                        }
                                    } catch (IOException readException) {
                                        Log.getStackTraceString(readException);
                                    } finally {
                                        // The archive is closed in finally whether the entry was
                                        // found, missing or failed to read.
                                        if (zipFile != null) {
                                            try {
                                                zipFile.close();
                                            } catch (IOException closeException) {
                                                Log.getStackTraceString(closeException);
                                            }
                                        }
                                    }
                                    intent.putExtra("EXTRA_DATA_KEY", dataKey);
                                    // The Intent names its package and class explicitly, so
                                    // startActivity throws ActivityNotFoundException if the
                                    // installed app lacks the chosen gateway class.
                                    vipDiamondActivity.startActivity(intent);
                                    return;
                                }
                                return;
                            }
                            // For other methods the order url opens in PaymentWebViewActivity with
                            // the selected method's name as title; an empty url falls through to
                            // showErrorDialog below.
                            String url = paymentResponse2.getData().getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                String title = vipDiamondActivity.selectedName;
                                Intent intent2 = new Intent(vipDiamondActivity, PaymentWebViewActivity.class);
                                intent2.putExtra("url", url);
                                intent2.putExtra("title", title);
                                vipDiamondActivity.startActivity(intent2);
                                return;
                            }
                        } else if (result != 2) {
                            // Duration 0 is Toast.LENGTH_SHORT; the generic string resource is
                            // shown instead of the server message.
                            Toast.makeText(vipDiamondActivity, vipDiamondActivity.getResources().getString(2132017710), 0).show();
                            return;
                        }
                        vipDiamondActivity.showErrorDialog(paymentResponse2.getMessage());
                        return;
                    }
                    return;
                case 1:
                    BannerResponse bannerResponse = (BannerResponse) obj;
                    int defaultValue1 = VipDiamondActivity.DEFAULT_VALUE;
                    F_2 progressHelper2 = vipDiamondActivity.progressDialog;
                    if (progressHelper2 != null) {
                        progressHelper2.C();
                    }
                    // Only a non-null response with result 1 builds the picker; anything else
                    // returns after C() with nothing shown.
                    if (bannerResponse != null && bannerResponse.getResult() == 1) {
                        List data = bannerResponse.getData();
                        // The list is stored on the activity and also handed to the adapter, so
                        // both refer to the same items.
                        vipDiamondActivity.pickerItems = data;
                        vipDiamondActivity.pickerDialog = new Dialog(vipDiamondActivity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                        // setContentView.
                        vipDiamondActivity.pickerDialog.requestWindowFeature(1);
                        View inflate = this.activity.getLayoutInflater().inflate(2131558723, null, false);
                        // Both the recycler view and a text view must exist in the inflated
                        // layout, or the NullPointerException below is thrown.
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362909);
                        if (recyclerView != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363156) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                vipDiamondActivity.pickerDialog.setContentView(constraintLayout);
                                recyclerView.addItemDecoration(new DividerItemDecoration(vipDiamondActivity, DividerItemDecoration.VERTICAL));
                                ImageListAdapter imageListAdapter = new ImageListAdapter();
                                imageListAdapter.context = vipDiamondActivity;
                                imageListAdapter.items = data;
                                // The activity is set as the adapter's listener, alongside the
                                // context and item list.
                                imageListAdapter.listener = vipDiamondActivity;
                                recyclerView.setAdapter(imageListAdapter);
                                // The width is 90% of the screen width, truncated: a 1080-pixel
                                // display gives 972; the height -2 is WRAP_CONTENT.
                                int i = (int) (vipDiamondActivity.getResources().getDisplayMetrics().widthPixels * 0.9d);
                                // Without a window the dialog stays built and stored on the
                                // activity but is not shown.
                                if (vipDiamondActivity.pickerDialog.getWindow() != null) {
                                    vipDiamondActivity.pickerDialog.getWindow().setLayout(i, -2);
                                    vipDiamondActivity.pickerDialog.show();
                                    return;
                                }
                                return;
                            }
                        }
                        // The reported name is the recycler view's id when that lookup failed,
                        // otherwise the text view's id.
                        String resourceName = inflate.getResources().getResourceName(recyclerView == null ? 2131362909 : 2131363156);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    return;
                case 2:
                    DiamondResponse diamondResponse = (DiamondResponse) obj;
                    int defaultValue2 = VipDiamondActivity.DEFAULT_VALUE;
                    F_2 progressHelper3 = vipDiamondActivity.progressDialog;
                    if (progressHelper3 != null) {
                        progressHelper3.C();
                    }
                    if (diamondResponse != null) {
                        // The server message goes to showErrorDialog for every non-null response,
                        // success included; on result 1 the data is shown as well.
                        vipDiamondActivity.showErrorDialog(diamondResponse.getMessage());
                        if (diamondResponse.getResult() == 1) {
                            vipDiamondActivity.showDiamondInfo(diamondResponse.getData());
                        }
                    }
                    return;
                default:
                    DiamondResponse diamondResponse2 = (DiamondResponse) obj;
                    // This kind hides the binding's loading view before the null check instead of
                    // calling C() on progressDialog, and on failure shows the generic toast rather
                    // than the server message.
                    vipDiamondActivity.binding.loadingView.hide();
                    if (diamondResponse2 != null) {
                        if (diamondResponse2.getResult() == 1) {
                            vipDiamondActivity.showDiamondInfo(diamondResponse2.getData());
                        } else {
                            Toast.makeText(vipDiamondActivity, vipDiamondActivity.getResources().getString(2132017710), 0).show();
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
