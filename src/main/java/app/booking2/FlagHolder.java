package app.booking2;

import com.jakewharton.rxrelay2.BehaviorRelay;

import javax.inject.Singleton;

/**
 * One per app: tells whether a root overlay is shown. The root's transitions publish to it and the
 * home screen listens.
 */
@Singleton
public final class FlagHolder {
    public final BehaviorRelay<Boolean> booleanRelay = BehaviorRelay.createDefault(Boolean.FALSE);
}
