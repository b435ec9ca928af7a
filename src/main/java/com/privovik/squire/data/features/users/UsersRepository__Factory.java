/*
 * Builds UsersRepository for Toothpick. It resolves four collaborators from the given scope, in
 * the order the constructor takes them: a UsersApi, the current customer repository, the
 * authorization feature and the ConfigProvider.
 */
package com.privovik.squire.data.features.users;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository;

import toothpick.Factory;
import toothpick.Scope;

import remoteconfig.ConfigProvider;

public final class UsersRepository__Factory implements Factory<UsersRepository> {
  @Override
  public UsersRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UsersApi usersApi = targetScope.getInstance(UsersApi.class);
    CurrentCustomerV3Repository currentCustomerV3Repository = targetScope.getInstance(CurrentCustomerV3Repository.class);
    AuthorizationFeature authorizationFeature = targetScope.getInstance(AuthorizationFeature.class);
    ConfigProvider configProvider = targetScope.getInstance(ConfigProvider.class);
    // The factory keeps no reference to the result, so each createInstance call constructs a new
    // UsersRepository.
    return new UsersRepository(usersApi, currentCustomerV3Repository, authorizationFeature, configProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so the class declares none of the annotations Toothpick checks
   * for scoping, singletons or release.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
