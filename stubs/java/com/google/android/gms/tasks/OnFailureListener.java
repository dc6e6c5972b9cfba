// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.OnFailureListener), not served by any registry.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
