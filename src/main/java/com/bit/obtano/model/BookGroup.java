/*
 * Any model exposing these two ints can be opened by the same code.
 */
package com.bit.obtano.model;

/** A store row group as the sale screen opens its "see all": its id and its type. */
public interface BookGroup {

    int getGroupId();

    int getGroupType();
}
