/*
 * Factory for the NzAdapter binding whose get() calls ActivityModule.provideAlarmHelper on every
 * invocation, so each request yields a new adapter; Preconditions.checkNotNull turns a null result
 * into a NullPointerException that carries the quoted message.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.band.remind.alarm.NzAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAlarmPresenterFactory implements Factory<NzAdapter> {
    private final ActivityModule module;

    public ProvideAlarmPresenterFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NzAdapter get() {
        return Preconditions.checkNotNull(
                module.provideAlarmHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NzAdapter> create(ActivityModule module) {
        return new ProvideAlarmPresenterFactory(module);
    }
}
