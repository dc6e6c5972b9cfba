/*
 * A holder class that cannot be instantiated, grouping the nested LatestBook type, whose getters a
 * subclass supplies.
 */
package com.bit.wunzin.model.response;

/**
 * The latest-book list of the user's series (see LatestBooksResponse, whose entries are these).
 */
public final class LatestBookResponse {

    /**
     * The private constructor means the outer class only groups the nested type.
     */
    private LatestBookResponse() {
    }

    /** One series' latest book and whether the user bought it. */
    public abstract static class LatestBook {

        public abstract int getSeriesId();

        public abstract int getIsBought();

        /** 1 when the user bought the series' latest book, 0 when not. */
        public int getStatus() {
            // An alias: the same value as getIsBought, with no mapping.
            return getIsBought();
        }
    }
}
