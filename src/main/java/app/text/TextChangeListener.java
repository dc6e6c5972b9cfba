/*
 * Callback interface whose one method receives the arrived text as a String.
 */
package app.text;

/** Told when a text the screen waits for arrives (for example the code of a verification SMS). */
public interface TextChangeListener {

    void onTextChanged(String text);
}
