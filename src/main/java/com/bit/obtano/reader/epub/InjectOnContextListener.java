package com.bit.obtano.reader.epub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bit.obtano.reader.pdf.InjectingReaderActivity;

/**
 * Runs a reader activity's member injection once its context is available. The kind says which
 * reader base registered it: 1 is the PDF reader's base.
 */
public final class InjectOnContextListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public InjectOnContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
                ((InjectingReaderActivity) target).injectMembers();
                return;
            default:
                throw new IllegalStateException("Unknown reader kind " + kind);
        }
    }
}
