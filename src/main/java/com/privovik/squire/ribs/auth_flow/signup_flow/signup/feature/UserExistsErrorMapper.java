/*
 * Invoked with an error message, it always flips the caller-held flag, then returns a ResText or
 * null depending on a regex search.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import com.privovik.resources.Text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.Regex;

// Marks the error as handled and maps a duplicate-username message to a resource text.
public final class UserExistsErrorMapper extends Lambda implements Function1 {
    public final Throwable error;
    /**
     * Shared with the creator, who reads element after the call; it is set true even when no text
     * is produced.
     */
    public final Ref.BooleanRef state;

    public UserExistsErrorMapper(Ref.BooleanRef booleanRef, Throwable th) {
        super(1);
        this.state = booleanRef;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.state.element = true;
        Regex userExistsPattern = new Regex("Username .* already exists in the database");
        Text.ResText resText = null;
        // Searches anywhere in the message: "Username bob already exists in the database" yields
        // the resource text, while "Email taken" returns null.
        if (userExistsPattern.containsMatchIn(str)) {
            timber.log.Timber.Forest.w(this.error, "Couldn't create a user - user exists");
            resText = new Text.ResText(com.privovik.SquireHobokenHair.R.string.error_user_exists, null);
        }
        return resText;
    }
}
