package com.bit.obtano;

public final class ViewModelCImpl extends ViewModelCImplBase {
    public final AppSingletonComponent singletonComponent;
    public final ViewModelComponent viewModelComponent;
    public final D7.d_2 firstServiceProvider;
    public final D7.d_2 secondServiceProvider;
    public final D7.d_2 thirdServiceProvider;
    public final D7.d_2 fourthServiceProvider;

    public ViewModelCImpl(AppSingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent) {
        super();
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        // The four group-0 providers use indices 0 to 3: post, review, section and character
        // adapters. Passing this is what lets case 0 cast the parent to ViewModelCImpl.
        this.firstServiceProvider = D7.a_2.a(new SwitchingProvider(singletonComponent, this, 0, 0));
        this.secondServiceProvider = D7.a_2.a(new SwitchingProvider(singletonComponent, this, 1, 0));
        this.thirdServiceProvider = D7.a_2.a(new SwitchingProvider(singletonComponent, this, 2, 0));
        this.fourthServiceProvider = D7.a_2.a(new SwitchingProvider(singletonComponent, this, 3, 0));
    }
}
