// Stand-in for com.radaee.util.BackPressedListener (PDF renderer helper; not served by any registry).
package com.radaee.util;

public interface BackPressedListener {
    void backPressed();
}
