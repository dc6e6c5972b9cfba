// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): the key of an encrypted book.
package com.skytree.epub;

public interface KeyListener {
    String getKeyForEncryptedData(String uuid, String contentName, String expectedString);
    Book getBook();
}
