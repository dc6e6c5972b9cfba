/*
 * Maps the JSON array under the singular key "section" to Section objects exposed as getSections;
 * the list is null when the key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.Section;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionListResponse extends BaseResponse {

    @SerializedName("section")
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }
}
