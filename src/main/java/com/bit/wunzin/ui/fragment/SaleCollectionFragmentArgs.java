/*
 * Holds the single required "page" navigation argument in a map under that key. Instances come
 * only from fromBundle, which rejects a missing or null page, so getPage never returns null on
 * them. Equality and hashing depend only on that value.
 */
package com.bit.wunzin.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SaleCollectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public final String getPage() {
        return (String) this.arguments.get("page");
    }

    private SaleCollectionFragmentArgs() {
    }

    /**
     * Checks run in order: a bundle without the key throws first, then a present but null value
     * throws, and only a non-null string is stored.
     */
    public static SaleCollectionFragmentArgs fromBundle(Bundle bundle) {
        SaleCollectionFragmentArgs saleCollectionFragmentArgs = new SaleCollectionFragmentArgs();
        bundle.setClassLoader(SaleCollectionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("page")) {
            throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("page");
        if (string != null) {
            saleCollectionFragmentArgs.arguments.put("page", string);
            return saleCollectionFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SaleCollectionFragmentArgs.class == obj.getClass()) {
            SaleCollectionFragmentArgs saleCollectionFragmentArgs = (SaleCollectionFragmentArgs) obj;
            // Compares key presence first and then the page values with null-safe equality, so two
            // instances with page "home" are equal.
            if (this.arguments.containsKey("page") != saleCollectionFragmentArgs.arguments.containsKey("page")) {
                return false;
            }
            if (getPage() == null ? saleCollectionFragmentArgs.getPage() == null : getPage().equals(saleCollectionFragmentArgs.getPage())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With no page the hash is 31; otherwise it is 31 plus the page string's hashCode, so
        // equal pages give equal hashes.
        return 31 + (getPage() != null ? getPage().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SaleCollectionFragmentArgs{page=" + getPage() + "}";
    }
}
