/*
 * One-shot layout listener that loads a stored bitmap into a SignaturePad after the pad has been
 * laid out. It then unregisters itself, so later layout passes do not reset the drawing.
 */
package app.signature;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignatureLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    public final SignaturePad signaturePad;
    public final Bitmap bitmap;

    public SignatureLayoutListener(SignaturePad signaturePad,
                                   Bitmap bitmap) {
        this.signaturePad = signaturePad;
        this.bitmap = bitmap;
    }

    @Override
    public void onGlobalLayout() {
        signaturePad.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        signaturePad.setSignatureBitmap(bitmap);
    }
}
