/*
 * Adds nothing to F_2 except its name. It always uses the context-and-session constructor, so its
 * instances carry no media session and no views.
 */
package android.support.v4.media.session;

import android.content.Context;

/**
 * The screens' progress helper under its own name: the "please wait" dialog part of F_2 (show a
 * message while a request runs, dismiss when the answer arrives).
 */
public class ProgressHelper extends F_2 {

    public ProgressHelper(Context context, Object session) {
        super(context, session);
    }
}
