/*
 * Wraps the single required string argument "commentWebView" of the comment screen, reading it
 * from a Bundle with fromBundle and writing it back under the same key with toBundle, so the two
 * round-trip. Equality, hash code and string form all depend on that one value.
 */
package comment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the comment screen (SocialCommentFragment), read with navArgs(). The post detail
 * screen opens it with one string argument, "commentWebView": the address of the post's comment
 * page. The screen keeps that value as its post key (getPostId) and loads it.
 */
public final class SocialCommentFragmentArgs implements NavArgs {
    private final String commentWebView;

    public SocialCommentFragmentArgs(String commentWebView) {
        this.commentWebView = commentWebView;
    }

    /** Called by navArgs() through reflection; a missing or null argument fails like Safe-Args. */
    public static SocialCommentFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes before any key is read.
        bundle.setClassLoader(SocialCommentFragmentArgs.class.getClassLoader());
        // containsKey separates an absent key from a key stored with a null value, and each case
        // gets its own message.
        if (!bundle.containsKey("commentWebView")) {
            throw new IllegalArgumentException("Required argument \"commentWebView\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString("commentWebView");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"commentWebView\" is marked as non-null but was passed a null value.");
        }
        return new SocialCommentFragmentArgs(value);
    }

    /** The comment page address the screen was opened with. */
    public String getPostId() {
        // getPostId and getCommentWebView return the same string; no separate id is held.
        return commentWebView;
    }

    public String getCommentWebView() {
        return commentWebView;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Same key fromBundle reads, so fromBundle(args.toBundle()) equals args.
        bundle.putString("commentWebView", commentWebView);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return commentWebView.equals(((SocialCommentFragmentArgs) other).commentWebView);
    }

    @Override
    public int hashCode() {
        return commentWebView.hashCode();
    }

    @Override
    public String toString() {
        return "SocialCommentFragmentArgs{commentWebView=" + commentWebView + "}";
    }
}
