package com.bit.obtano;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final AppSingletonComponent singletonComponent;
    public final ActivityRetainedComponent selfComponent = this;
    public final D7.d_2 builderProvider;

    public ActivityRetainedComponent(AppSingletonComponent singletonComponent) {
        super();
        this.singletonComponent = singletonComponent;
        // Made once for each retained component and stored already wrapped, so every caller reads
        // the same provider field.
        this.builderProvider = D7.a_2.a(new ComponentBuilderProvider());
    }
}
