/*
 * Runs one of three deferred jobs chosen by kind, with target and extra as that job's two
 * arguments. Kind 1 builds HTML file logging in the directory given by extra, attaches it to the
 * ROOT logger and stores it on the CacheFileTree in target. Kind 3 passes a MemoryGaugeCollector
 * and a Timer to MemoryGaugeCollector.a. Every other kind passes a help-center article binding and
 * a MotionLayout transition listener to ArticleTransitionEnd.a. The object types must match the
 * kind, or the casts throw ClassCastException.
 */
package app.alerts;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.compose.ui.platform.b0_2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.CacheFileTree;

import com.privovik.squireui.list.SquireRecyclerView;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleTransitionEnd;

import java.io.PrintStream;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {

    /**
     * Picks the branch in run and so also fixes which types target and extra must have.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DeferredTask(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {

                CacheFileTree fileCapture = (CacheFileTree) this.target;
                String path = (String) this.extra;

                u60.b_2 logger = CacheFileTree.logger;
                // getClass() throws NullPointerException here if target is null, before any setup
                // starts.
                fileCapture.getClass();

                h6.e loggerContext = (h6.e) u60.c_2.b();
                loggerContext.n();
                s7.b_2 s_infoAppender = new s7.b_2<>();

                s_infoAppender.p(loggerContext);
                s_infoAppender.H1 = true;

                String logFilePath = path + "/" + "squire-logs-latest" + ".html";

                // The file name has to be set before L1 and M1, which this branch assigns near its
                // end; the two messages are reported only when one of them already holds a value.
                boolean isSetAfterConditionMet = logFilePath != null && (s_infoAppender.L1 != null || s_infoAppender.M1 != null);
                if (isSetAfterConditionMet) {
                    s_infoAppender.f("File property must be set before any triggeringPolicy or rollingPolicy properties");
                    s_infoAppender.f("For more information, please visit http://logback.qos.ch/codes.html#rfa_file_after");
                }
                if (logFilePath == null) {
                    s_infoAppender.I1 = logFilePath;
                } else {
                    s_infoAppender.I1 = logFilePath.trim();
                }

                s7.d_2 s_infoTriggeringPolicy = new s7.d_2<>();
                s_infoTriggeringPolicy.p(loggerContext);

                // Parsed into a y7.m_2 size: with group 2 "MB" the multiplier is 1048576, so a
                // group 1 of "5" yields 5242880.
                String str = "5MB";
                Object m7 = null;

                // parses the size limit: a number with an optional kb/mb/gb unit
                boolean matchFound = false;
                Matcher matcher = y7.m_2.b.matcher(str);
                if (matcher.matches()) {
                    String group1 = matcher.group(1);
                    String group2 = matcher.group(2);
                    matchFound = true;

                    long index = Long.valueOf(group1).longValue();
                    String str2 = group2;
                    long j = 1;
                    // An empty unit means a multiplier of 1, and units compare case-insensitively,
                    // so "mb", "MB" and "Mb" all match; any other unit throws
                    // IllegalStateException.
                    if (str2.equalsIgnoreCase("")) {
                        j = 1;
                    } else if (str2.equalsIgnoreCase("kb")) {
                        j = 1024;
                    } else if (str2.equalsIgnoreCase("mb")) {
                        j = 1048576;
                    } else if (str2.equalsIgnoreCase("gb")) {
                        j = 1073741824;
                    } else {
                        throw new IllegalStateException(com.stripe.android.uicore.elements.a_2.g("Unexpected ", str2));
                    }
                    m7 = new y7.m_2(index * j);
                }
                // A string the pattern rejects fails with IllegalArgumentException, so m7 is set
                // whenever the assignment below is reached.
                if (!matchFound) {
                    throw new IllegalArgumentException("String value [" + str + "] is not in the expected format.");
                }
                s_infoTriggeringPolicy.H1 = (y7.m_2) m7;

                s7.g_2 s_infoRollingPolicy = new s7.g_2<>();
                s_infoRollingPolicy.p(loggerContext);

                // Second file name pattern in the same directory, with a yyyy-MM-dd date
                // placeholder and a %i placeholder before the same .html extension.
                s_infoRollingPolicy.X = path + "/" + "squire-logs." + "%d{yyyy-MM-dd}." + "%i" + ".html";

                int maxRecords = 5;
                s_infoRollingPolicy.H1 = maxRecords;

                // The triggering object and the appender are linked before the rolling object's
                // start(), and that start comes before the appender's own start below.
                s_infoRollingPolicy.K1 = s_infoTriggeringPolicy;
                s_infoRollingPolicy.Y = s_infoAppender;
                s_infoRollingPolicy.start();

                b0_2 s_encoderWrapper = new b0_2();

                k6.c_2 s_patternLayout = new k6.c_2();
                s_patternLayout.d = loggerContext;
                s_patternLayout.Z = s_encoderWrapper;
                // The three tokens are joined with no separators, so time, level and message are
                // written back to back.
                s_patternLayout.y = "%d{HH:mm:ss.SSS}" + "%level" + "%msg";
                s_patternLayout.start();

                z6.b_2 s_asyncAppender = new z6.b_2<>();
                s_asyncAppender.p(loggerContext);
                s_asyncAppender.y = s_patternLayout;
                s_asyncAppender.x = true;

                // M1 and L1 both receive the same rolling object, and the appender is started only
                // after these three fields are set.
                s_infoAppender.M1 = s_infoRollingPolicy;
                s_infoAppender.L1 = s_infoRollingPolicy;
                s_infoAppender.D1 = s_asyncAppender;
                s_infoAppender.start();


                // Looks up the logger named "ROOT", hands it h6.b_2.I1 and then the finished
                // appender.
                h6.c_2 s_logger = (h6.c_2) u60.c_2.b().b("ROOT");
                s_logger.i(h6.b_2.I1);
                s_logger.b(s_infoAppender);

                fileCapture.sink = s_infoAppender;

                PrintStream printStream = y7.s_2.a;
                x6.c_2 statusManager = loggerContext.q;
                // When loggerContext.q is null, only a warning naming the context is printed to
                // y7.s_2.a; otherwise q is passed to y7.s_2.b.
                if (statusManager == null) {

                    PrintStream printStream2 = y7.s_2.a;

                    StringBuilder s_statusManager = android.support.v4.media.c_2.g("WARN: Context named \"");
                    s_statusManager.append(loggerContext.d);
                    s_statusManager.append("\" has no status manager");
                    printStream2.println(s_statusManager.toString());
                } else {
                    y7.s_2.b(statusManager);
                }

                return;
            }
            // Here target must be a MemoryGaugeCollector and extra a Timer.
            case 3: {
                MemoryGaugeCollector collector = (MemoryGaugeCollector) this.target;
                Timer timer = (Timer) this.extra;
                MemoryGaugeCollector.a(collector, timer);
                return;
            }
            // Every kind other than 1 and 3 lands here, so an unexpected kind fails on these casts
            // instead of being ignored.
            default:
                IntercomFragmentHelpCenterArticleBinding targetBinding = (IntercomFragmentHelpCenterArticleBinding) this.target;
                androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener onLayoutChangeListener = (androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener) this.extra;
                ArticleTransitionEnd.a(targetBinding, onLayoutChangeListener);
                return;
        }
    }
}
