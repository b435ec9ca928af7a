/*
 * Builds a mail-composition Intent for contacting support. create puts the fixed recipient, plus
 * the subject and body given at construction, into the standard SENDTO extras. The mailto: data
 * URI makes the Intent resolve to email apps.
 */
package app.fragments2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SupportEmailIntentFactory implements ScreenFactory<Context, Intent> {
  public final String body;
  public final String email;
  public final String subject;

  /**
   * The recipient is fixed here; only the subject and body vary from one factory to the next.
   */
  public SupportEmailIntentFactory(String subject, String body) {
    this.email = "support@app.example";
    this.subject = subject;
    this.body = body;
  }

  @Override // app.screens.ScreenFactory
  public final Intent create(Context obj) {
    String email = this.email;
    Intrinsics.checkNotNullParameter(email, "$email");
    String subject = this.subject;
    String body = this.body;
    Context context = (Context) obj;
    Intent intent = new Intent("android.intent.action.SENDTO");
    intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
    intent.putExtra("android.intent.extra.SUBJECT", subject);
    intent.putExtra("android.intent.extra.TEXT", body);
    intent.setData(Uri.parse("mailto:"));
    return intent;
  }
}
