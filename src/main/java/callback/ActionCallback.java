/*
 * Callback through which a row click reports the item it acted on.
 */
package callback;

/**
 * Told which item a row click acted on.
 */
public interface ActionCallback {
    void onAction(Object item);
}
