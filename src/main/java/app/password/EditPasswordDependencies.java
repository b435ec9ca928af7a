package app.password;

import app.profile.ProfileState;
import signinflow.ActionConsumer;

/**
 * What the edit-password builder reads from its parent: an input source and an output consumer.
 */
public interface EditPasswordDependencies {
    ProfileState input();

    ActionConsumer output();
}
