/*
 * Creates an AuthEmailFeature for Toothpick from seven scope bindings: the sign-in build params,
 * an error delegate, the SignInApi, the appointment, customer and users repositories, and an
 * ErrorView. getTargetScope returns the scope it receives and all annotation queries return false,
 * and each createInstance call constructs a new feature resolved in the caller's scope.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import app.errors3.ErrorView;

import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AuthEmailFeature__Factory implements Factory<AuthEmailFeature> {
  @Override public AuthEmailFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Arguments follow the constructor's order, with the ErrorDelegate second and the ErrorView
    // sixth; keep these two apart when editing, since both deal with errors.
    return new AuthEmailFeature(
        (AuthEmailBuildParams) scope.getInstance(AuthEmailBuildParams.class),
        (ErrorDelegate) scope.getInstance(ErrorDelegate.class),
        (SignInApi) scope.getInstance(SignInApi.class),
        (AppointmentRepository) scope.getInstance(AppointmentRepository.class),
        (CustomerRepository) scope.getInstance(CustomerRepository.class),
        (ErrorView) scope.getInstance(ErrorView.class),
        (UsersRepository) scope.getInstance(UsersRepository.class)
    );
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
