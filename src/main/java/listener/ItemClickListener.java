/*
 * Receives the tapped row's position only, not its view or data.
 */
package listener;

/** Told which row of a list or grid was tapped. */
public interface ItemClickListener {

    void onItemClick(int position);
}
