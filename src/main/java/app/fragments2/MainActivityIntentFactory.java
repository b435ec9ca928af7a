/*
 * Builds an Intent for MainActivity from the Context passed to create.
 */
package app.fragments2;

import android.content.Context;
import android.content.Intent;

import com.privovik.squire.android.main.MainActivity;
import app.screens.ScreenFactory;

public final class MainActivityIntentFactory implements ScreenFactory {
  /**
   * Always true as declared, so every Intent from this factory carries the flags below.
   */
  public final boolean newTaskFlag = true;

  @Override // vp.d_2
  public final Object create(Object obj) {
    Context context = (Context) obj;
    Intent intent = new Intent(context, MainActivity.class);
    if (this.newTaskFlag) {
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      intent.addFlags(268468224);
    }
    return intent;
  }
}
