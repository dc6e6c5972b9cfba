// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): full-screen video.
package com.skytree.epub;

import android.view.View;

public interface VideoListener {
    void onVideoEntersFullScreen(View view);
    void onVideoExitsFromFullScreen();
}
