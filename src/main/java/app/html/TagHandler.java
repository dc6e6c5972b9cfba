/*
 * A callback for HTML tags the renderer does not handle itself, called once when each tag opens
 * and once when it closes.
 */
package app.html;

/**
 * Handler of the HTML tags the text renderer itself does not know ({@code app.text.HtmlListTagHandler}
 * for lists): called with each such tag's name as it opens and as it closes.
 */
public interface TagHandler {

    void handleTag(String tag, boolean opening);
}
