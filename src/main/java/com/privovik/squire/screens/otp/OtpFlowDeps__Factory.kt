/*
 * Lets Toothpick build OtpFlow.Deps without reflection. createInstance pulls the args, router and
 * listener from the scope and passes them to the constructor. Every annotation query answers
 * false, so Deps is not cached as a singleton and is not releasable.
 */
package com.privovik.squire.screens.otp

import com.privovik.squire.screens.otp.data.OtpFlowArgs
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

@Suppress(
    "DEPRECATION",
    "DEPRECATION_ERROR"
)
public class `OtpFlow$Deps__Factory` : Factory<OtpFlow.Deps> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  public override fun hasReleasableAnnotation(): Boolean = false

  /**
   * Returns the given scope unchanged, so dependencies resolve from wherever the request was made.
   */
  public override fun getTargetScope(scope: Scope): Scope = scope

  @Suppress("UNCHECKED_CAST")
  public override fun createInstance(scope: Scope): OtpFlow.Deps {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance<OtpFlowArgs>(OtpFlowArgs::class.java)
    val param2 = targetScope.getInstance<AppRouter>(AppRouter::class.java)
    val param3 = targetScope.getInstance<OtpFlow.OtpFlowListener>(OtpFlow.OtpFlowListener::class.java)
    return OtpFlow.Deps(args = param1,router = param2,parentListener = param3)
  }
}
