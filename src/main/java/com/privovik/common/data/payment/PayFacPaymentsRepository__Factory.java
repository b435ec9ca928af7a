/*
 * Builds a PayFacPaymentsRepository for Toothpick: createInstance looks up the TokenService in the
 * scope it is given and passes it to the repository's constructor.
 */
package com.privovik.common.data.payment;

import tokens.TokenService;

import toothpick.Factory;
import toothpick.Scope;

public final class PayFacPaymentsRepository__Factory implements Factory<com.privovik.common.data.payment.PayFacPaymentsRepository> {
  @SuppressWarnings("unchecked")
  @Override public com.privovik.common.data.payment.PayFacPaymentsRepository createInstance(
      Scope scope) {
    // getTargetScope returns the scope unchanged, so the TokenService is resolved in the
    // requesting scope itself.
    Scope targetScope = getTargetScope(scope);
    TokenService tokenService = (TokenService) targetScope.getInstance(TokenService.class);
    com.privovik.common.data.payment.PayFacPaymentsRepository payFacPaymentsRepository = new com.privovik.common.data.payment.PayFacPaymentsRepository(tokenService);
    return payFacPaymentsRepository;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false, so Toothpick keeps no instance and builds a new
   * repository on each request.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
