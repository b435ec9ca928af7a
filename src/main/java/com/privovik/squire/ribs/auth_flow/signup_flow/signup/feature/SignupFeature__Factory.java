/*
 * Toothpick factory that assembles a SignupFeature from seven dependencies resolved in the scope
 * it is called with: customer and appointment repositories, error view and delegate, authorization
 * feature, sign-in API and users repository. Each lookup is by type with no qualifier, so the
 * unnamed binding of each type is used. Every annotation flag returns false and getTargetScope
 * hands back its argument, so Toothpick builds a fresh SignupFeature per request.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;

import app.errors3.ErrorView;

import toothpick.Factory;
import toothpick.Scope;

public final class SignupFeature__Factory implements Factory<SignupFeature> {
  @Override
  public SignupFeature createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    CustomerRepository customerRepository = scope2.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class);
    AppointmentRepository appointmentRepository = scope2.getInstance(com.privovik.squire.data.repositories.AppointmentRepository.class);
    // ErrorView is resolved through the app.errors3 import rather than a fully qualified class
    // name as the other lookups are.
    ErrorView errorView = scope2.getInstance(ErrorView.class);
    ErrorDelegate errorDelegate = scope2.getInstance(com.privovik.squire.data.network.error.ErrorDelegate.class);
    AuthorizationFeature authorizationFeature = scope2.getInstance(com.privovik.squire.data.auth.AuthorizationFeature.class);
    SignInApi signInApi = scope2.getInstance(com.privovik.squire.data.network.apis.SignInApi.class);
    UsersRepository usersRepository = scope2.getInstance(com.privovik.squire.data.features.users.UsersRepository.class);
    // Arguments go in lookup order, which must stay aligned with the constructor's parameter order
    // whenever either one changes.
    return new SignupFeature(customerRepository, appointmentRepository, errorView, errorDelegate, authorizationFeature, signInApi, usersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
