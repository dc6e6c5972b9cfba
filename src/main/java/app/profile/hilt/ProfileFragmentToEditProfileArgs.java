/*
 * Navigation action from the profile screen to the edit-profile activity, carrying a profile id, a
 * required name and an optional thumbnail. The constructor fills a key-to-value map, getArguments
 * copies it into a Bundle under the same keys, and the getters read the map back. equals and
 * hashCode compare those values, so two actions with equal arguments count as equal.
 */
package app.profile.hilt;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.bit.obtano.R;

import java.util.HashMap;

public final class ProfileFragmentToEditProfileArgs implements NavDirections {
    public final HashMap arguments;

    /**
     * The id is stored first, but a null name throws IllegalArgumentException before the name and
     * thumbnail are stored; a null thumbnail is accepted.
     */
    public ProfileFragmentToEditProfileArgs(int profileId2, String profileName2, String profileThumb2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("profile_id", Integer.valueOf(profileId2));
        if (profileName2 != null) {
            hashMap.put("profile_name", profileName2);
            hashMap.put("profile_thumb", profileThumb2);
            return;
        }
        throw new IllegalArgumentException("Argument \"profile_name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_profileFragment_to_editProfileActivity;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is copied only if present; after the constructor all three are present, so the
        // Bundle always has profile_id and a non-null profile_name, while profile_thumb may be
        // null.
        if (this.arguments.containsKey("profile_id")) {
            __result.putInt("profile_id", (Integer) this.arguments.get("profile_id"));
        }
        if (this.arguments.containsKey("profile_name")) {
            __result.putString("profile_name", (String) this.arguments.get("profile_name"));
        }
        if (this.arguments.containsKey("profile_thumb")) {
            __result.putString("profile_thumb", (String) this.arguments.get("profile_thumb"));
        }
        return __result;
    }

    public final int getProfileId() {
        // Unboxes the stored Integer; every constructed object has this key.
        return (Integer) this.arguments.get("profile_id");
    }

    public final String getProfileName() {
        return (String) this.arguments.get("profile_name");
    }

    public final String getProfileThumb() {
        return (String) this.arguments.get("profile_thumb");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileFragmentToEditProfileArgs that = (ProfileFragmentToEditProfileArgs) object;
        // Key presence and values are compared pair by pair; the action id is left out because
        // equal classes already share it.
        if (this.arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id") || getProfileId() != that.getProfileId() || this.arguments.containsKey("profile_name") != that.arguments.containsKey("profile_name")) {
            return false;
        }
        if ((getProfileName() != null ? !getProfileName().equals(that.getProfileName()) : that.getProfileName() != null) || this.arguments.containsKey("profile_thumb") != that.arguments.containsKey("profile_thumb")) {
            return false;
        }
        if (getProfileThumb() != null) {
            if (!getProfileThumb().equals(that.getProfileThumb())) {
                return false;
            }
        } else if (that.getProfileThumb() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 7 with null name and thumbnail gives (7+31)*31 = 1178, then 1178*31 = 36518,
        // then 36518*31 = 1132058, to which the action id is added; large values wrap around
        // silently as int.
        int profileId = (((((getProfileId() + 31) * 31) + (getProfileName() != null ? getProfileName().hashCode() : 0)) * 31) + (getProfileThumb() != null ? getProfileThumb().hashCode() : 0)) * 31;
        return profileId + getActionId();
    }

    @Override
    public final String toString() {
        // For example: ActionProfileFragmentToEditProfileActivity(actionId=<id>){profileId=7,
        // profileName=A, profileThumb=null}.
        return "ActionProfileFragmentToEditProfileActivity(actionId=" + getActionId() + "){profileId=" + getProfileId() + ", profileName=" + getProfileName() + ", profileThumb=" + getProfileThumb() + "}";
    }
}
