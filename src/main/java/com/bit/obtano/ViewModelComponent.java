/*
 * Holds the singleton and activity-retained components and turns them into the factory Hilt uses
 * to create view models. viewModelFactory fills a Guava map with 62 entries, each pairing a key
 * string with a Boolean taken from a static module method. It then returns an
 * InternalFactoryFactory built from the application, the key set from
 * BaseViewModelComponent.viewModelKeys() and a ViewModelCBuilder.
 */
package com.bit.obtano;

import account.ProfileModule;
import account.ProfileModule2;

import pages.PagesModule;

import app.sync.AlwaysTrueModuleA;
import app.sync.AlwaysTrueModule1;
import app.sync.AlwaysTrueModule10;
import app.sync.AlwaysTrueModule11;
import app.sync.AlwaysTrueModule12;
import app.sync.AlwaysTrueModule13;
import app.sync.AlwaysTrueModule14;
import app.sync.AlwaysTrueModule15;
import app.sync.AlwaysTrueModule16;
import app.sync.AlwaysTrueModule17;
import app.sync.AlwaysTrueModule18;
import app.sync.AlwaysTrueModule19;
import app.sync.AlwaysTrueModule2;
import app.sync.AlwaysTrueModule20;
import app.sync.AlwaysTrueModule21;
import app.sync.AlwaysTrueModule3;
import app.sync.AlwaysTrueModule4;
import app.sync.AlwaysTrueModule5;
import app.sync.AlwaysTrueModule6;
import app.sync.AlwaysTrueModule7;
import app.sync.AlwaysTrueModule8;
import app.sync.AlwaysTrueModule9;
import app.sync.AlwaysTrueModuleA1;
import app.sync.AlwaysTrueModuleC;
import app.sync.AlwaysTrueModuleC0;
import app.sync.AlwaysTrueModuleC1;
import app.sync.AlwaysTrueModuleE;
import app.sync.AlwaysTrueModuleE0;
import app.sync.AlwaysTrueModuleE1;
import app.sync.AlwaysTrueModuleG;
import app.sync.AlwaysTrueModuleH1;
import app.sync.AlwaysTrueModuleI;
import app.sync.AlwaysTrueModuleI0;
import app.sync.AlwaysTrueModuleK;
import app.sync.AlwaysTrueModuleM;
import app.sync.AlwaysTrueModuleN0;
import app.sync.AlwaysTrueModuleN1;
import app.sync.AlwaysTrueModuleP;
import app.sync.AlwaysTrueModuleP1;
import app.sync.AlwaysTrueModuleQ0;
import app.sync.AlwaysTrueModuleR1;
import app.sync.AlwaysTrueModuleS;
import app.sync.AlwaysTrueModuleU;
import app.sync.AlwaysTrueModuleV0;
import app.sync.AlwaysTrueModuleX;
import app.sync.TrueFlagModule0;
import app.sync.TrueFlagModule1;
import app.sync.TrueFlagModule2;
import app.sync.TrueFlagModule3;
import app.sync.TrueFlagModule4;
import app.sync.TrueFlagModule5;
import app.sync.TrueFlagModule6;
import app.sync.TrueFlagModule7;
import app.sync.TrueFlagModule8;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import social.PostModule;
import social.SocialCommentModule;
import social.SocialDetailModule;
import social.SocialModule;
import social.SocialViewModelModule;

public final class ViewModelComponent extends ComponentBase {
    public final AppSingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ViewModelComponent selfComponent = this;

    /**
     * Only stores both parents; the factory is created on demand by viewModelFactory, not here.
     */
    public ViewModelComponent(AppSingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        super();
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds the view model factory from the map of view model class names and a builder for the
     * view model component.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory viewModelFactory() {
        // The argument is the constant 62, so this check never throws.
        Preconditions.checkArgument(62 >= 0, "expectedSize cannot be negative but was: %s", 62);
        // 62 is only a sizing hint for the builder; it matches the 62 puts below, and a wrong hint
        // would not change the map's contents.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(62);
        // Each value comes from a static provide method called anew on every viewModelFactory
        // call, so a module that throws aborts the whole call.
        builder.put("H1.b", AlwaysTrueModule5.provideAlwaysTrue());
        builder.put("H1.e", AlwaysTrueModule8.provideAlwaysTrue());
        builder.put("H1.h", AlwaysTrueModule12.provideAlwaysTrue());
        // Keys from the account, pages and social modules sit among the app.sync ones. The order
        // of puts only sets the map's iteration order.
        builder.put("w1.a", ProfileModule.provide());
        builder.put("H1.j", AlwaysTrueModule14.provideAlwaysTrue());
        builder.put("H1.l", AlwaysTrueModule17.provideAlwaysTrue());
        builder.put("H1.o", AlwaysTrueModule21.provideAlwaysTrue());
        builder.put("H1.r", TrueFlagModule2.provideTrue());
        builder.put("H1.u", TrueFlagModule5.provideTrue());
        builder.put("H1.w", TrueFlagModule7.provideTrue());
        builder.put("H1.z", AlwaysTrueModuleA.provideTrue());
        builder.put("H1.B", AlwaysTrueModuleC.provideTrue());
        builder.put("H1.D", AlwaysTrueModuleE.provideTrue());
        builder.put("H1.F", AlwaysTrueModuleG.provideTrue());
        builder.put("H1.H", AlwaysTrueModuleI.provideTrue());
        builder.put("H1.J", AlwaysTrueModuleK.provideTrue());
        builder.put("H1.L", AlwaysTrueModuleM.provideTrue());
        builder.put("H1.O", AlwaysTrueModuleP.provideTrue());
        builder.put("H1.Q", AlwaysTrueModuleS.provideTrue());
        builder.put("H1.T", AlwaysTrueModuleU.provideTrue());
        builder.put("H1.W", AlwaysTrueModuleX.provideTrue());
        builder.put("H1.Z", AlwaysTrueModule2.provideAlwaysTrue());
        builder.put("H1.b0", AlwaysTrueModule3.provideAlwaysTrue());
        builder.put("H1.d0", AlwaysTrueModule6.provideAlwaysTrue());
        builder.put("H1.f0", AlwaysTrueModule9.provideAlwaysTrue());
        builder.put("H1.h0", AlwaysTrueModule11.provideAlwaysTrue());
        builder.put("H1.k0", AlwaysTrueModule15.provideAlwaysTrue());
        builder.put("H1.o0", AlwaysTrueModule19.provideAlwaysTrue());
        builder.put("H1.r0", TrueFlagModule0.provideTrue());
        builder.put("H1.u0", TrueFlagModule4.provideTrue());
        builder.put("H1.y0", TrueFlagModule8.provideTrue());
        builder.put("H1.B0", AlwaysTrueModuleC0.provideTrue());
        builder.put("H1.D0", AlwaysTrueModuleE0.provideTrue());
        builder.put("H1.H0", AlwaysTrueModuleI0.provideTrue());
        builder.put("H1.M0", AlwaysTrueModuleN0.provideTrue());
        builder.put("H1.P0", AlwaysTrueModuleQ0.provideTrue());
        builder.put("H1.U0", AlwaysTrueModuleV0.provideTrue());
        builder.put("H1.X0", AlwaysTrueModule1.provideAlwaysTrue());
        builder.put("H1.b1", AlwaysTrueModule4.provideAlwaysTrue());
        builder.put("H1.e1", AlwaysTrueModule7.provideAlwaysTrue());
        builder.put("H1.g1", AlwaysTrueModule10.provideAlwaysTrue());
        // Keys are compared as whole strings, so entries may share a prefix as long as no two are
        // equal.
        builder.put("s1.f", PostModule.provide());
        builder.put("w1.g", ProfileModule2.provide());
        builder.put("H1.i1", AlwaysTrueModule13.provideAlwaysTrue());
        builder.put("H1.k1", AlwaysTrueModule16.provideAlwaysTrue());
        builder.put("H1.m1", AlwaysTrueModule18.provideAlwaysTrue());
        builder.put("H1.o1", AlwaysTrueModule20.provideAlwaysTrue());
        builder.put("A1.d", PagesModule.provide());
        builder.put("H1.r1", TrueFlagModule1.provideTrue());
        builder.put("H1.t1", TrueFlagModule3.provideTrue());
        builder.put("H1.w1", TrueFlagModule6.provideTrue());
        builder.put("H1.z1", AlwaysTrueModuleA1.provideTrue());
        builder.put("H1.B1", AlwaysTrueModuleC1.provideTrue());
        builder.put("s1.i", SocialCommentModule.provide());
        builder.put("s1.o", SocialModule.provide());
        builder.put("s1.v", SocialDetailModule.provide());
        builder.put("s1.B", SocialViewModelModule.provide());
        builder.put("H1.D1", AlwaysTrueModuleE1.provideTrue());
        builder.put("H1.G1", AlwaysTrueModuleH1.provideTrue());
        builder.put("H1.M1", AlwaysTrueModuleN1.provideTrue());
        builder.put("H1.O1", AlwaysTrueModuleP1.provideTrue());
        // buildOrThrow below throws IllegalArgumentException if any key repeats, so a new entry
        // needs a key not already used in this list.
        builder.put("H1.Q1", AlwaysTrueModuleR1.provideTrue());
        // A new map and a new builder are built on every call. The builder receives both parent
        // components.
        // The keys above are the shrunk class names of the original build; Hilt 2.42 matches the
        // class names of this build, which BaseViewModelComponent lists.
        builder.buildOrThrow();
        // Returns a new factory on each call. provideApplication supplies the Application from the
        // context module, and the key set passed here comes from
        // BaseViewModelComponent.viewModelKeys().
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule), BaseViewModelComponent.viewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
  }
}
