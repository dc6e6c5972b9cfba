/*
 * Feeds results from a source LiveData into a BookListViewModel. Mode 0 replaces the contents of
 * the view model's books list, and any other mode appends to it. Either way the same list object
 * is published through the bookList mediator.
 */
package app.sync;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class BookListObserver implements Observer {
    public final BookListViewModel bookList;

    public BookListObserver(BookListViewModel bookList, int mode) {
        this.mode = mode;
        this.bookList = bookList;
    }

    public final int mode;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: // init mode
                List receivedBookList = (List) t;
                ArrayList bookList = this.bookList.books;
                if (bookList.size() > 0)
                    bookList.clear();
                bookList.addAll(receivedBookList);
                this.bookList.bookList.setValue(bookList);
                break;
            default:
                List books = (List) t;
                ArrayList items = this.bookList.books;
                // Example: with 10 books held, a page of 5 makes bookList carry 15.
                items.addAll(books);
                this.bookList.bookList.setValue(items);
        }

    }
}
