// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): the book being read.
package com.skytree.epub;

public class Book {
    public String title = "";
    public String creator = "";
    public String publisher = "";
    public String fileName = "";
    public String UUID = "";
}
