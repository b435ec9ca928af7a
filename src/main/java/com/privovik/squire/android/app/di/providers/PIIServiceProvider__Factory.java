/*
 * Creates PIIServiceProvider around the AnalyticsAggregatorService found in the requesting scope;
 * it returns that scope unchanged and reports no scope, singleton or releasable annotations.
 */
package com.privovik.squire.android.app.di.providers;

import toothpick.Factory;
import toothpick.Scope;

import analytics.AnalyticsAggregatorService;

public final class PIIServiceProvider__Factory implements Factory<PIIServiceProvider> {
  @Override
  public PIIServiceProvider createInstance(Scope scope) {
    // Lookup and construction are inlined, so a missing aggregator binding fails before any
    // provider object exists.
    return new PIIServiceProvider(getTargetScope(scope).getInstance(AnalyticsAggregatorService.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) { return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() { return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() { return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() { return false;
  }

  @Override
  public boolean hasSingletonAnnotation() { return false;
  }

  @Override
  public boolean hasScopeAnnotation() { return false;
  }
}
