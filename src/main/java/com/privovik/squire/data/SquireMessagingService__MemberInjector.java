/*
 * Sets SquireMessagingService's authorizationFeature and configProvider fields from the given
 * scope, each looked up by class with no name, so both fields must be accessible from this
 * package.
 */
package com.privovik.squire.data;

import com.privovik.squire.data.auth.AuthorizationFeature;

import remoteconfig.ConfigProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SquireMessagingService__MemberInjector implements MemberInjector<SquireMessagingService> {
  @Override
  public void inject(SquireMessagingService target, Scope scope) {
    target.authorizationFeature = scope.getInstance(AuthorizationFeature.class);
    target.configProvider = scope.getInstance(ConfigProvider.class);
  }
}
