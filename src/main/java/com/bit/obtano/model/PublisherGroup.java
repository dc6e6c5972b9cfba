/*
 * Binds a group name to its list of PublisherInfo entries, as read from the group and publishers
 * JSON keys. The constructor and copy reject a null name or list, and equals and hashCode are both
 * built from these two fields, so two groups with the same name and equal lists match. The extra
 * getters return the same two fields under the names the author screens read.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** A named group of publishers. */
public final class PublisherGroup {
    @SerializedName("group")
    private final String group;
    @SerializedName("publishers")
    private final List<PublisherInfo> publishers;

    /**
     * Bit 1 of i5 keeps the current group and bit 2 the current list; for example, i5 = 2 with a
     * new name yields a copy with that name and the very same publishers list object.
     */
    public static /* synthetic */ PublisherGroup copy$default(PublisherGroup publisherGroup, String str, List list, int i5, Object obj) {
        if ((i5 & 1) != 0) {
            str = publisherGroup.group;
        }
        if ((i5 & 2) != 0) {
            list = publisherGroup.publishers;
        }
        return publisherGroup.copy(str, list);
    }

    public final String component1() {
        return this.group;
    }

    public final List<PublisherInfo> component2() {
        return this.publishers;
    }

    /**
     * Throws before building anything if either argument is null.
     */
    public final PublisherGroup copy(String group, List<PublisherInfo> publishers) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(publishers, "publishers");
        return new PublisherGroup(group, publishers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherGroup)) {
            return false;
        }
        PublisherGroup publisherGroup = (PublisherGroup) obj;
        // Intrinsics.areEqual compares with equals and tolerates nulls, so list equality follows
        // each PublisherInfo's equals.
        return Intrinsics.areEqual(this.group, publisherGroup.group) && Intrinsics.areEqual(this.publishers, publisherGroup.publishers);
    }

    public final String getGroup() {
        return this.group;
    }

    public final List<PublisherInfo> getPublishers() {
        return this.publishers;
    }

    @Override
    public int hashCode() {
        // Mixes in the name with multiplier 31 over the same two fields equals compares, so equal
        // groups give equal hashes.
        return this.publishers.hashCode() + (this.group.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PublisherGroup(group=" + this.group + ", publishers=" + this.publishers + ")";
    }

    public PublisherGroup(String group, List<PublisherInfo> publishers) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(publishers, "publishers");
        this.group = group;
        this.publishers = publishers;
    }

    // Names the author screens read.
    public final String getGroupValue() {
        return group;
    }

    public final List<PublisherInfo> getPublishersValue() {
        return publishers;
    }

    /** The group's name, as the author list screen reads it. */
    public final String getName() {
        return this.group;
    }

    /** The group's publishers (the authors listed under it), as the author list screen reads them. */
    public final List<PublisherInfo> getAuthors() {
        return this.publishers;
    }
}
