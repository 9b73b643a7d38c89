/*
 * Supplies FeedbackScreen objects straight from ActivityModule, with no other dependencies.
 */
package com.mindorks.framework.mvp.di.module;

import com.mindorks.framework.mvp.gbui.me.setting.feedback.FeedbackScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FeedbackScreen; every get() calls provideFeedbackAdapter anew.
 */
public final class FeedbackProvider implements Factory<FeedbackScreen> {
  private final ActivityModule module;

  public FeedbackProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackScreen get() {
    // Rejects a null from provideFeedbackAdapter by throwing a NullPointerException with the
    // message shown, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideFeedbackAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackScreen> create(ActivityModule module) {
    return new FeedbackProvider(module);
  }
}
