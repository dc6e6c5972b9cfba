/*
 * Runs one-time member injection for a host activity, choosing the steps by an integer kind that
 * stands for the activity type. Each base activity constructor passes an instance of this class,
 * built with itself and its kind, to addOnContextAvailableListener. For kinds 0 to 4 and 26 the
 * injection is written inline: the target's injected flag guards it, the activity's generated
 * component is cast to ViewModelComponent, and fields are filled from providers on its shared
 * singletonComponent. Every other kind calls the target's own injectMembers(), which repeats the
 * same guarded pattern inside that class.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import com.bit.obtano.AppSingletonComponent;
import com.bit.obtano.ViewModelComponent;

import base.HostActivity;
import app.core.SessionPrefs;
import init.InitCallback;
import com.bit.wunzin.ui.activity.NewspaperIssueListActivityBase;
import com.bit.wunzin.ui.activity.MyTelCodaActivityBase;
import com.bit.wunzin.ui.activity.MptTermsAndConditionsActivityBase;
import com.bit.wunzin.ui.activity.MainActivityBase;

public final class ActivityInitializer implements InitCallback {

    /**
     * Picks the switch branch and must match the runtime class of target, because each branch
     * casts target and a mismatch throws ClassCastException; the base constructors below pass 0,
     * 10, 11, 12 and 13.
     */
    public final int kind;
    public final HostActivity target;

    public ActivityInitializer(HostActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final com.bit.obtano.ui.activity.ChooseLoginActivityBase checkChooseLoginActivityBase = (com.bit.obtano.ui.activity.ChooseLoginActivityBase) target;
                // The flag is set before any provider is read, so a second call of run() for the
                // same activity skips the branch and leaves the injected fields as they are.
                if (!checkChooseLoginActivityBase.injected) {
                    checkChooseLoginActivityBase.injected = true;
                    VisaMasterActivityModule component = (VisaMasterActivityModule) checkChooseLoginActivityBase.getGeneratedComponent();
                    ChooseLoginActivity instance = (ChooseLoginActivity) checkChooseLoginActivityBase;
                    // All injected values come from the app-wide singleton component, reached
                    // through the ViewModelComponent view of the activity component rather than
                    // the narrower interface it was first cast to.
                    AppSingletonComponent singletonComponent = ((ViewModelComponent) component).singletonComponent;
                    instance.userSession = (SessionPrefs) singletonComponent.sessionPrefsProvider.get();
                    // The session is written straight to the field, while the app preferences go
                    // through the members-injector helper.
                    ChooseLoginActivityMembersInjector.injectAppPreferences(instance, (SharedPreferences) singletonComponent.appPreferencesProvider.get());
                }
                return;
            case 1:
                final com.bit.obtano.ui.activity.InjectedBaseActivity checkInjectedBaseActivity = (com.bit.obtano.ui.activity.InjectedBaseActivity) target;
                if (!checkInjectedBaseActivity.injected) {
                    checkInjectedBaseActivity.injected = true;
                    // LoginActivity receives only the session from this component.
                    EmptyMarker2 component = (EmptyMarker2) checkInjectedBaseActivity.getGeneratedComponent();
                    ((com.bit.obtano.ui.activity.LoginActivity) checkInjectedBaseActivity).session = (SessionPrefs) ((ViewModelComponent) component).singletonComponent.sessionPrefsProvider.get();
                }
                return;
            case 2:
                final com.bit.obtano.ui.activity.InjectableBaseActivity checkInjectableBaseActivity = (com.bit.obtano.ui.activity.InjectableBaseActivity) target;
                if (!checkInjectableBaseActivity.injected) {
                    checkInjectableBaseActivity.injected = true;
                    // PhoneLoginActivity gets two fields, userSession and helper, each from a
                    // separate get() call on the same session provider.
                    NewspaperListEntryPoint component = (NewspaperListEntryPoint) checkInjectableBaseActivity.getGeneratedComponent();
                    ((com.bit.obtano.ui.activity.PhoneLoginActivity) checkInjectableBaseActivity).userSession = (SessionPrefs) ((ViewModelComponent) component).singletonComponent.sessionPrefsProvider.get();
                    ((com.bit.obtano.ui.activity.PhoneLoginActivity) checkInjectableBaseActivity).helper = (SessionPrefs) ((ViewModelComponent) component).singletonComponent.sessionPrefsProvider.get();
                }
                return;
            case 3:
                final com.bit.obtano.ui.activity.ComponentInjectBaseActivity checkComponentInjectBaseActivity = (com.bit.obtano.ui.activity.ComponentInjectBaseActivity) target;
                if (!checkComponentInjectBaseActivity.injected) {
                    checkComponentInjectBaseActivity.injected = true;
                    ActivityEntryPoint component = (ActivityEntryPoint) checkComponentInjectBaseActivity.getGeneratedComponent();
                    ((com.bit.obtano.ui.activity.RegisterActivity) checkComponentInjectBaseActivity).sessionPrefs = (SessionPrefs) ((ViewModelComponent) component).singletonComponent.sessionPrefsProvider.get();
                }
                return;
            case 4:
                final com.bit.obtano.ui.activity.HiltActivityBase checkHiltActivityBase = (com.bit.obtano.ui.activity.HiltActivityBase) target;
                if (!checkHiltActivityBase.injected) {
                    checkHiltActivityBase.injected = true;
                    // SplashActivity gets three values: the session, the secondary preferences
                    // through the legacy-preferences setter, and the main app preferences.
                    VerifyActivityComponent component = (VerifyActivityComponent) checkHiltActivityBase.getGeneratedComponent();
                    SplashActivity instance = (SplashActivity) checkHiltActivityBase;
                    AppSingletonComponent singletonComponent = ((ViewModelComponent) component).singletonComponent;
                    instance.userRepository = (SessionPrefs) singletonComponent.sessionPrefsProvider.get();
                    SplashActivityMembersInjector.injectLegacyPreferences(instance, (SharedPreferences) singletonComponent.secondaryPreferencesProvider.get());
                    SplashActivityMembersInjector.injectAppPreferences(instance, (SharedPreferences) singletonComponent.appPreferencesProvider.get());
                }
                return;
            case 5:
                ((InjectedActivity) target).injectMembers();
                return;
            case 6:
                ((ComponentActivity) target).injectMembers();
                return;
            case 7:
                ((BookByAuthorInjector) target).injectMembers();
                return;
            case 8:
                ((BookByCategoryInjector) target).injectMembers();
                return;
            case 9:
                ((BookByRankInjector) target).injectMembers();
                return;
            case 10:
                ((BookBySeriesActivityBase) target).injectMembers();
                return;
            case 11:
                ((BookSubscriptionActivityBase) target).injectMembers();
                return;
            case 12:
                ((CartoonByCharacterActivityBase) target).injectMembers();
                return;
            case 13:
                ((CategoryActivityBase) target).injectMembers();
                return;
            case 14:
                ((CreditFillBaseActivity) target).injectMembers();
                return;
            case 15:
                ((DiamondBuyingGuideBaseActivity) target).injectMembers();
                return;
            case 16:
                ((IssueDetailBaseActivity) target).injectMembers();
                return;
            case 17:
                ((MagazineIssueListBaseActivity) target).injectMembers();
                return;
            case 18:
                ((MagazineListBaseActivity) target).injectMembers();
                return;
            case 19:
                ((MainActivityBase) target).injectMembers();
                return;
            case 20:
                ((MptTermsAndConditionsActivityBase) target).injectMembers();
                return;
            case 21:
                ((MyTelCodaActivityBase) target).injectMembers();
                return;
            case 22:
                ((NewspaperIssueListActivityBase) target).injectMembers();
                return;
            case 23:
                ((NewspaperListActivityBase) target).injectMembers();
                return;
            case 24:
                ((OoredooConsentActivityBase) target).injectMembers();
                return;
            case 25:
                ((PaymentWebViewActivityBase) target).injectMembers();
                return;
            case 26:
                ComponentInjectActivity checkComponentInjectActivity = (ComponentInjectActivity) target;
                // Here only the flag is set; the component and the PolicyActivity cast are
                // resolved, but no field is assigned from them.
                if (!checkComponentInjectActivity.injected) {
                    checkComponentInjectActivity.injected = true;
                    OoredooConsentEntryPoint component = (OoredooConsentEntryPoint) checkComponentInjectActivity.getGeneratedComponent();
                    PolicyActivity instance = (PolicyActivity) checkComponentInjectActivity;
                }
                return;
            case 27:
                ((InjectedBaseActivity2) target).injectMembers();
                return;
            case 28:
                ((SearchActivityBase) target).injectMembers();
                return;
            // Every kind not matched above, including values below 0 or above 28, lands here and
            // is treated as a SeeAllActivityBase.
            default:
                ((SeeAllActivityBase) target).injectMembers();
                return;
        }
    }

}
