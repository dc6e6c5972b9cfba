/*
 * A single callback; the default onAction lets the publish dialog call it by its own name.
 */
package listener;

/** Told when the user chooses to manage (publish or edit) a post. */
public interface ManagePostListener {

    void onManagePost();

    /** The publish dialog's name for {@link #onManagePost()}. */
    default void onAction() {
        onManagePost();
    }
}
