/*
 * Holds one section's id, name and count, filled by Gson from the id, section_name and count keys.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class Section {

    /**
     * count and id default to 0 when their keys are missing, since both are primitives.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("id")
    private int id;

    @SerializedName("section_name")
    private String sectionName;

    public int getCount() {
        return this.count;
    }

    public int getId() {
        return this.id;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
