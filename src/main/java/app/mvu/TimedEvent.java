/*
 * Gives Event2 a timestamp so that duplicates can be judged by time. The helper checks only
 * against a last event that is also timed.
 */
package app.mvu;

import kotlin.jvm.internal.Intrinsics;

public interface TimedEvent extends Event2 {
    long getTimestamp();

    final class DuplicateCheck {
        // Two timed events closer than 300 time units count as duplicates
        public static boolean isDuplicate(TimedEvent timedEvent, Event2 last) {
            TimedEvent lastTimed;
            Intrinsics.checkNotNullParameter(last, "last");
            boolean sameAs = last instanceof TimedEvent;
            if (!sameAs) {
                lastTimed = null;
            } else {
                lastTimed = (TimedEvent) last;
            }
            // The difference is signed: 1250 after 1000 gives 250 and counts, and an event at 100
            // against last at 500 gives -400 and also counts.
            return sameAs && timedEvent.getTimestamp() - lastTimed.getTimestamp() < 300;
        }
    }
}
