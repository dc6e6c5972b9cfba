/*
 * Callbacks fired when signing starts, when a signature is complete and when the pad is cleared.
 */
package app.signature;

public interface SignatureListener {
    void onStartSigning();

    void onSigned();

    void onClear();
}
