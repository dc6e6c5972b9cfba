/*
 * Completion listener for a token fetch. On success it casts the result to String and runs
 * FcmTokenRegistrar for MainActivity on AsyncTask's background executor; a failed task is ignored.
 */
package com.bit.obtano.ui.activity;

import android.os.AsyncTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenResultCallback implements OnCompleteListener {
    public final MainActivity activity;

    public TokenResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onComplete(Task task) {
        int i = MainActivity.ZERO;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Only success is tested here, so a successful task whose result is null passes a null
        // token on to the registrar.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            AsyncTask.execute(new FcmTokenRegistrar(mainActivity, token));
        }
    }
}
