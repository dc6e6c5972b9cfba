// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): a piece of text read aloud.
package com.skytree.epub;

public class SkyUtterance {
    public String text = "";
    public String utteranceId = "";
}
