/*
 * Holds the host of a media browser, which session tasks cast to BrowserHost.
 */
package app.session;

/** The media browser side of a browser service; {@code host} is its app.browser.BrowserHost. */
public final class BrowserImpl {

    public final Object host;

    public BrowserImpl(Object host) {
        this.host = host;
    }
}
