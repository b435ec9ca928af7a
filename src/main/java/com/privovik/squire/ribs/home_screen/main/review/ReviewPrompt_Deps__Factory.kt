/*
 * Builds ReviewPrompt.Deps for Toothpick by fetching each constructor argument from the given
 * scope, in declaration order. The AppRouter is looked up under the FlowNavigation qualifier name,
 * which matches the @FlowNavigation parameter. getTargetScope returns the scope it receives, and
 * every annotation flag is false.
 */
package com.privovik.squire.ribs.home_screen.main.review

import com.privovik.common.external.EmailCreator
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

class `ReviewPrompt$Deps__Factory` : Factory<ReviewPrompt.Deps> {
  override fun createInstance(scope: Scope): ReviewPrompt.Deps {
    val finalScope = getTargetScope(scope)
    return ReviewPrompt.Deps(finalScope.getInstance(CurrentCustomerV3Repository::class.java), finalScope.getInstance(InAppReviewAnalytics::class.java), finalScope.getInstance(InAppReviewHelper::class.java), finalScope.getInstance(AppRouter::class.java, "com.privovik.squire.utils.mvu.FlowNavigation"), finalScope.getInstance(EmailCreator::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
}
