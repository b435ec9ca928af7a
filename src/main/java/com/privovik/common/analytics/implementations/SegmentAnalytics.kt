package com.privovik.common.analytics.implementations

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import android.app.Application
import android.os.Build
import androidx.lifecycle.r0_2
import com.segment.analytics.b_2
import com.segment.analytics.f0_2
import com.segment.analytics.g_2
import com.segment.analytics.h0_2
import com.segment.analytics.h_2
import com.segment.analytics.i0
import com.segment.analytics.i_2
import com.segment.analytics.k0_2
import com.segment.analytics.l_2
import com.segment.analytics.m0_2
import com.segment.analytics.m_2
import com.segment.analytics.n0_2
import com.segment.analytics.n_2
import com.segment.analytics.p_2
import com.segment.analytics.r_2
import com.segment.analytics.s_2
import com.segment.analytics.t_2
import com.segment.analytics.u_2
import ew.a_2
import fw.f_2
import gw.c_2
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named

class SegmentAnalytics @Inject constructor(
  application: Application,
  @Named segmentKey: String
) : AnalyticsService {

  /**
   * The client is built on the first access to segment, so injection alone creates none.
   */
  private val lazySegment = lazy(SegmentClientInitializer(application, segmentKey, this))

  override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    segment.i(
      event.toString(),
      i0().apply { putAll(params) }
    )
  }

  override fun trackEvent(eventName: String, params: Map<String, Any>) {
    segment.i(
      eventName,
      i0().apply { putAll(params) }
    )
  }

  override fun trackScreen(screen: String, params: Map<String, Any>) {
    segment.h(screen, i0().apply { putAll(params) })
  }

  override fun identify(userId: String) {
    segment.d(userId, null)
  }

  override fun reset() {
    // Remove the traits stored under this client's tag before the traits cache is cleared.
    val sharedPreferencesKey = "traits-${segment.j}"
    c_2.d(segment.a, segment.j)
      .edit()
      .remove(sharedPreferencesKey)
      .apply()

    // Then the traits cache entry is removed, the cache gets fresh traits, and those traits are
    // passed to segment.h.
    segment.g.a.edit().remove(segment.g.c).apply()
    segment.g.c(n0_2.g())
    segment.h.l(segment.g.b())

    // This runs only after the traits have been reset.
    segment.g(u_2.a)
  }

  override fun setUserProperties(map: Map<String, String>) {
    val traits = n0_2()

    traits.putAll(map)

    // Properties are sent as traits through d with a null user id; identify uses the same call
    // with null traits.
    segment.d(null, traits)
  }

  private class SegmentClientInitializer(
    private val application: Application,
    private val segmentKey: String,
    private val analytics: SegmentAnalytics
  ) : () -> b_2 {
    override fun invoke(): b_2 {
      val builder = b_2.d_2(application, segmentKey)
      builder.k.add(a_2.n)
      builder.l = true
      val logLevel = b_2.e.NONE
      builder.h = logLevel
      builder.m = true
      // When c_2.g accepts the current tag, builder.b becomes the tag. The duplicate check below
      // then applies to that value.
      if (c_2.g(builder.g)) {
        builder.g = builder.b
      }
      // Only one client may exist per tag.
      val clientTags = b_2.A
      // The check and the add share one lock, so two builds cannot both pass the check. A second
      // client with the same tag in this process throws IllegalStateException.
      synchronized(clientTags) {
        if (clientTags.contains(builder.g)) {
          throw IllegalStateException(
            "Duplicate analytics client created with tag: " + builder.g +
              ". If you want to use multiple Analytics clients, use a different writeKey or set a tag via the builder during construction."
          )
        }
        clientTags.add(builder.g)
      }
      if (builder.f == null) {
        builder.f = f0_2()
      }
      if (builder.h == null) {
        builder.h = logLevel
      }
      if (builder.i == null) {
        builder.i = c_2.a_2()
      }
      if (builder.j == null) {
        builder.j = m_2()
      }
      if (builder.n == null) {
        builder.n = n_2()
      }
      val stats = m0_2()
      val converter = i_2.c
      val client = l_2(builder.b, builder.j)
      val settingsCache = h0_2.a_2(builder.a, converter, builder.g)
      val optOut = h_2(c_2.d(builder.a, builder.g), "opt-out", false)
      val traitsCache = n0_2.a_2(builder.a, converter, builder.g)
      // The traits cache gets a fresh set when it has no entry or its stored value reads back as
      // null, so traits below come from a filled cache.
      if (!traitsCache.a.contains(traitsCache.c) || traitsCache.b() == null) {
        traitsCache.c(n0_2.g())
      }
      val configuredLogLevel = builder.h
      val logger = f_2("Analytics", configuredLogLevel)
      val traits = traitsCache.b()
      val collectDeviceId = builder.c
      // The context is filled while holding g_2's class lock.
      val analyticsContext = synchronized(g_2::class.java) {
        val created = g_2(c_2.d_2())
        created.g(builder.a)
        created.l(traits)
        created.h(collectDeviceId)
        val library = c_2.d_2<String, Any>()
        library.put("name", "analytics-android")
        library.put("version", "4.10.4")
        created.e(library, "library")
        created.e(Locale.getDefault().language + "-" + Locale.getDefault().country, "locale")
        created.i(builder.a)
        val os = c_2.d_2<String, Any>()
        os.put("name", "Android")
        os.put("version", Build.VERSION.RELEASE)
        created.e(os, "os")
        created.j(builder.a)
        g_2.k(created, "userAgent", System.getProperty("http.agent"))
        g_2.k(created, "timezone", TimeZone.getDefault().id)
        created
      }
      // The same latch goes to p_2 and into the client constructor.
      val latch = CountDownLatch(1)
      p_2(analyticsContext, latch, logger).execute(builder.a)
      val preferences = c_2.d(builder.a, builder.g)
      val deviceIdProvider = t_2(analyticsContext, preferences, CountDownLatch(1))
      val storedDeviceId = deviceIdProvider.c.getString("device.id", null)
      // A saved device.id is applied at once. Otherwise one is produced on deviceIdProvider.a, and
      // s_2 is queued after it with that future.
      val loadedStoredDeviceId = if (storedDeviceId != null) {
        deviceIdProvider.b(storedDeviceId)
        true
      } else {
        false
      }
      if (!loadedStoredDeviceId) {
        val future = deviceIdProvider.a.submit(r_2(deviceIdProvider))
        deviceIdProvider.a.execute(s_2(deviceIdProvider, future))
      }
      // The capacity covers the builder's factories plus k0_2.n, which is always placed first.
      val factories = ArrayList<Any?>(builder.k.size + 1)
      factories.add(k0_2.n)
      factories.addAll(builder.k)
      val middleware = Collections.emptyList<Any>()
      val destinationMap = if (c_2.h(null)) {
        Collections.emptyMap<Any, Any>()
      } else {
        Collections.unmodifiableMap(LinkedHashMap<Any, Any>(null))
      }
      // Each client gets its own single-thread executor.
      val executor = Executors.newSingleThreadExecutor()
      val lifecycle = r0_2.v1.X
      return b_2(
        builder.a, builder.i, stats, traitsCache, analyticsContext, builder.f, logger, builder.g,
        Collections.unmodifiableList(factories), client, converter, settingsCache, builder.b, builder.d, builder.e,
        executor, builder.l, latch, builder.m, optOut, builder.n, middleware, destinationMap, builder.o, lifecycle,
        builder.p, builder.q
      )
    }
  }

  private val segment get() = lazySegment.value
}
