/*
 * Holds four memoized adapter providers, each a group 0 SwitchingProvider wrapped in DoubleCheck,
 * so each adapter is built at most once per instance of this class. It passes itself as the
 * parent, and index 0 reads that parent back to reach SessionPrefs.
 */
package com.bit.obtano;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ViewModelCImpl extends ViewModelCImplBase {
    public final AppSingletonComponent singletonComponent;
    public final ViewModelComponent viewModelComponent;
    public final Provider firstServiceProvider;
    public final Provider secondServiceProvider;
    public final Provider thirdServiceProvider;
    public final Provider fourthServiceProvider;
    // The same component and provider under the names the fragment injectors use.
    public final AppSingletonComponent singletonC;
    public final Provider sectionAdapterProvider;
    // ... and under the names the social, post and review fragment bases use.
    public final AppSingletonComponent appComponent;
    public final AppSingletonComponent singletonCImpl;
    public final Provider postAdapterProvider;
    public final Provider reviewAdapterProvider;
    public final Provider androidJavaUtilFunctionBiFunctionProvider;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelCImpl(AppSingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent) {
        super();
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        // Index 0 builds PostAdapter2, 1 ReviewAdapter, 2 SectionAdapter and 3 CharacterAdapter;
        // the last argument 0 selects the adapter group. No get() runs in this constructor, so the
        // unfinished this is only read later.
        this.firstServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 0, 0));
        this.secondServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 1, 0));
        this.thirdServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 2, 0));
        this.fourthServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 3, 0));
        this.singletonC = singletonComponent;
        // These aliases share the memoized instances: sectionAdapterProvider is index 2,
        // postAdapterProvider index 0, reviewAdapterProvider index 1, and
        // androidJavaUtilFunctionBiFunctionProvider index 3.
        this.sectionAdapterProvider = thirdServiceProvider;
        this.appComponent = singletonComponent;
        this.singletonCImpl = singletonComponent;
        this.postAdapterProvider = firstServiceProvider;
        this.reviewAdapterProvider = secondServiceProvider;
        this.androidJavaUtilFunctionBiFunctionProvider = fourthServiceProvider;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
