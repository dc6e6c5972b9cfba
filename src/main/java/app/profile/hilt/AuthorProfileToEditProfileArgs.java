/*
 * Carries the navigation arguments for opening profile editing from the author profile screen, and
 * implements NavDirections so it can be passed to NavController.navigate. The constructor stores
 * the id, name and thumbnail in a map and rejects a null name. getArguments copies each stored
 * entry into a Bundle under the same key. equals, hashCode and toString are computed from those
 * three values plus the fixed action id.
 */
package app.profile.hilt;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public final class AuthorProfileToEditProfileArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; a constructor that returns normally has put all three keys.
     */
    public final HashMap args = new HashMap();

    @SuppressWarnings("unchecked")
    public AuthorProfileToEditProfileArgs(int profileId, String profileName, String profileThumb) {
        this.args.put("profile_id", profileId);
        // Only the name is checked. A null thumbnail is stored as a null value, so its key still
        // exists and getArguments later puts a null string for it.
        if (profileName != null) {
            this.args.put("profile_name", profileName);
            this.args.put("profile_thumb", profileThumb);
            return;
        }
        throw new IllegalArgumentException("Argument \"profile_name\" is marked as non-null but was passed a null value.");
    }

    /**
     * Unboxing cannot meet a missing key, because the constructor always puts profile_id before
     * any check.
     */
    @SuppressWarnings("unchecked")
    public final int getProfileId(){return ((Integer)this.args.get("profile_id")).intValue();}
    public final String getProfileName() {
        return (String) this.args.get("profile_name");
    }

    public final String getProfileThumb() {
        return (String) this.args.get("profile_thumb");
    }

    @Override
    public final int getActionId() {
        return 2131361932;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present, mirroring how the constructor fills the map.
        if (this.args.containsKey("profile_id")) {
            bundle.putInt("profile_id", ((Integer) this.args.get("profile_id")).intValue());
        }
        if (this.args.containsKey("profile_name")) {
            bundle.putString("profile_name", (String) this.args.get("profile_name"));
        }
        if (this.args.containsKey("profile_thumb")) {
            bundle.putString("profile_thumb", (String) this.args.get("profile_thumb"));
        }
        return bundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rather than instanceof, so only another instance of this final
        // class can be equal.
        if (obj != null && AuthorProfileToEditProfileArgs.class == obj.getClass()) {
            AuthorProfileToEditProfileArgs authorProfileFragmentToEditProfileActivity = (AuthorProfileToEditProfileArgs) obj;
            // Each argument is compared first by presence and then by value, with a null value
            // equal only to null.
            if (this.args.containsKey("profile_id") != authorProfileFragmentToEditProfileActivity.args.containsKey("profile_id")) {
                return false;
            }
            if (getProfileId() != authorProfileFragmentToEditProfileActivity.getProfileId()) {
                return false;
            }
            if (this.args.containsKey("profile_name") != authorProfileFragmentToEditProfileActivity.args.containsKey("profile_name")) {
                return false;
            }
            if (getProfileName() != null) {
                if (!getProfileName().equals(authorProfileFragmentToEditProfileActivity.getProfileName())) {
                    return false;
                }
            } else if (authorProfileFragmentToEditProfileActivity.getProfileName() != null) {
                return false;
            }
            if (this.args.containsKey("profile_thumb") != authorProfileFragmentToEditProfileActivity.args.containsKey("profile_thumb")) {
                return false;
            }
            if (getProfileThumb() != null) {
                if (!getProfileThumb().equals(authorProfileFragmentToEditProfileActivity.getProfileThumb())) {
                    return false;
                }
            } else if (authorProfileFragmentToEditProfileActivity.getProfileThumb() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 hash over id, name and thumbnail plus the action id; int arithmetic wraps
        // on overflow. Example: id 5 with null name and thumb gives 36*31*31*31 = 1072476, plus
        // 2131361932 = 2132434408.
        return ((((((getProfileId() + 31) * 31) + (getProfileName() != null ? getProfileName().hashCode() : 0)) * 31) + (getProfileThumb() != null ? getProfileThumb().hashCode() : 0)) * 31) + 2131361932;
    }

    @Override
    public final String toString() {
        return "ActionAuthorProfileFragmentToEditProfileActivity(actionId=2131361932){profileId=" + getProfileId() + ", profileName=" + getProfileName() + ", profileThumb=" + getProfileThumb() + "}";
    }
}
