/*
 * Carries the arguments for one navigation action in a mutable map keyed by the exact Bundle keys,
 * and turns them into a Bundle through getArguments. The constructor seeds url with an empty
 * string and stores the required issue id. playAudio is absent unless a caller puts it into the
 * public map, and both getArguments and getPlayAudio then treat it as false. The typed getters
 * read straight from the same map, and equals, hashCode and toString are built on those getters.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class AudioBookDetailArgs implements NavDirections {

    /**
     * Unchecked storage shared by every getter; a value of the wrong type here only surfaces as a
     * ClassCastException in getArguments or a getter.
     */
    public final HashMap args = new HashMap();

    public AudioBookDetailArgs(String issueId) {
        // The default url is an empty string, not null, so getUrl returns "" unless the map entry
        // is replaced.
        this.args.put("url", "");
        if(issueId == null) {
            throw new IllegalArgumentException("Argument \"issue_id\" is marked as non-null but was passed a null value.");
        }
        this.args.put("issue_id", issueId);
    }



    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A missing playAudio is written as false, so the receiving side always finds the key; the
        // unboxing cast would throw if the map held null under that key.
        if(this.args.containsKey("playAudio")) {
            bundle.putBoolean("playAudio", (boolean)((Boolean)this.args.get("playAudio")));
        }
        else {
            bundle.putBoolean("playAudio", false);
        }
        if(this.args.containsKey("url")) {
            bundle.putString("url", (String)this.args.get("url"));
        }
        if(this.args.containsKey("issue_id")) {
            bundle.putString("issue_id", (String)this.args.get("issue_id"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id; the same constant is folded into hashCode and printed by toString, so
        // all three must change together.
        return 2131361928;
    }

    public final String getIssueId() {
        return (String)this.args.get("issue_id");
    }

    public final boolean getPlayAudio() {
        // Boolean.TRUE.equals yields false for a missing or null entry instead of failing on
        // unboxing.
        return Boolean.TRUE.equals(this.args.get("playAudio"));
    }

    public final String getUrl() {
        return (String)this.args.get("url");
    }

    @Override
    public final boolean equals(Object other) {

        if(this == other) {
            return true;
        }

        if(other != null) {
            Class klass = other.getClass();
            if(AudioBookDetailArgs.class == klass) {
                AudioBookDetailArgs that = (AudioBookDetailArgs)other;

                // Key presence is compared before the value, so an object holding an explicit
                // false is unequal to one without the key, even though both getPlayAudio calls
                // give false.
                if(this.args.containsKey("playAudio") != that.args.containsKey("playAudio")) {
                    return false;
                }
                if(this.getPlayAudio() == that.getPlayAudio()) {
                    if(this.args.containsKey("url") != that.args.containsKey("url")) {
                        return false;
                    }
                    if(this.getUrl() == null) {
                        if(that.getUrl() != null) {
                            return false;
                        }
                    }
                    else {
                        if(!this.getUrl().equals(that.getUrl())) {
                            return false;
                        }
                    }
                    if(this.args.containsKey("issue_id") != that.args.containsKey("issue_id")) {
                        return false;
                    }
                    if(this.getIssueId() == null) {
                        if(that.getIssueId() != null) {
                            return false;
                        }
                    }
                    else {
                        if(!this.getIssueId().equals(that.getIssueId())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds playAudio, url, issue id and the action id with the multiplier 31. Example:
        // playAudio false and both strings null give 31*31*31*31 + 2131361928 = 923521 +
        // 2131361928 = 2132285449.
        return ((((this.getPlayAudio() ? 1 : 0) + 31) * 31 + (this.getUrl() == null ? 0 : this.getUrl().hashCode())) * 31 + (this.getIssueId() == null ? 0 : this.getIssueId().hashCode())) * 31 + 2131361928;
    }

    @Override
    public final String toString() {
        return "ActionAudioBooksFragmentToAudioBookDetailFragment(actionId=2131361928){playAudio=" + this.getPlayAudio() + ", url=" + this.getUrl() + ", issueId=" + this.getIssueId() + "}";
    }
}
