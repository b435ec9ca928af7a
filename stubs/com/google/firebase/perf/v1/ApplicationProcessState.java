// Stand-in for Firebase Performance Monitoring's ApplicationProcessState (firebase-perf, not served): whether the app runs in the foreground.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
