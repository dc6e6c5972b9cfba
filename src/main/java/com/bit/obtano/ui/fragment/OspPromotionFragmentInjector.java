/*
 * Static helper that stores the injected SessionPrefs in OspPromotionFragment's prefUtil field.
 */
package com.bit.obtano.ui.fragment;

import app.core.SessionPrefs;
import dagger.MembersInjector;

public abstract class OspPromotionFragmentInjector implements MembersInjector<OspPromotionFragment> {
    public static void injectDataManager(OspPromotionFragment instance, SessionPrefs dataManager) {
        instance.prefUtil = dataManager;
    }
}
