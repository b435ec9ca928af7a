// Stand-in for Google Sign-In's screen (the account chooser that Google Play services shows on a device; no such service here):
// it takes an account, one of the device's Google accounts or an email typed, and returns it with an id token as the real one
// does (a JWT of the account's claims, unsigned: no Google key signs it here). Cancel or back returns the sign-in cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.privovik.SquireHobokenHair.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain page built in code replaces the Play services chooser: each device-account button and a
 * typed email that passes the address pattern lead to signIn, which builds the account and its
 * token as JSON and returns RESULT_OK, while Cancel and back lead to cancel. Both paths set the
 * result and then finish.
 */
public class SignInHubActivity extends FragmentActivity {
    private EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        page.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("Choose an account");
        title.setTextSize(22);
        title.setTextColor(Color.BLACK);
        page.addView(title);
        TextView to = new TextView(this);
        to.setText("to continue to " + getApplicationInfo().loadLabel(getPackageManager()));
        page.addView(to);
        for (Account account : AccountManager.get(this).getAccountsByType("com.google")) {
            page.addView(button(account.name, View.NO_ID, v -> signIn(account.name)));
        }
        email = new EditText(this);
        email.setId(R.id.googleAccountEmail);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        page.addView(email);
        page.addView(button("Next", R.id.googleAccountNext, v -> {
            String typed = email.getText().toString().trim();
            if (Patterns.EMAIL_ADDRESS.matcher(typed).matches()) signIn(typed);
            else email.setError("Enter a valid email");
        }));
        page.addView(button("Cancel", R.id.googleAccountCancel, v -> cancel()));
        setContentView(page);
        // back, as the system's back gesture hands it on (the dispatcher), leaves the chooser cancelled too
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                cancel();
            }
        });
    }

    private Button button(String text, int id, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(listener);
        return button;
    }

    /** The user left the chooser: the sign-in is cancelled (status 12501, SIGN_IN_CANCELLED). */
    private void cancel() {
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        finish();
    }

    private void signIn(String address) {
        try {
            // Unlike the real account id, this id comes from the address: the absolute value of
            // its lowercase hash plus 100000000000, so one address keeps one id across sign-ins.
            // For example, a hash of -5 gives 100000000005.
            String id = Long.toString(Math.abs((long) address.toLowerCase().hashCode()) + 100000000000L);
            long now = System.currentTimeMillis() / 1000;
            String local = address.substring(0, address.indexOf('@'));
            String given = local.isEmpty() ? local : Character.toUpperCase(local.charAt(0)) + local.substring(1);
            JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", clientId())
                    .put("sub", id).put("email", address).put("email_verified", true).put("given_name", given)
                    .put("iat", now).put("exp", now + 3600);
            String token = base64(new JSONObject().put("alg", "none").put("typ", "JWT")) + "." + base64(claims) + ".";
            JSONObject account = new JSONObject().put("id", id).put("tokenId", token).put("email", address)
                    .put("displayName", given).put("givenName", given).put("expirationTime", Long.toString(now + 3600))
                    .put("obfuscatedIdentifier", id).put("grantedScopes", new JSONArray().put("email").put("profile").put("openid"));
            setResult(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        } catch (JSONException e) {
            setResult(Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", Status.RESULT_INTERNAL_ERROR));
        }
        finish();
    }

    /** The server client id the app asked the id token for (its audience). */
    private String clientId() {
        Bundle config = getIntent().getBundleExtra("config");
        if (config == null) return null;
        config.setClassLoader(SignInConfiguration.class.getClassLoader());
        SignInConfiguration configuration = config.getParcelable("config");
        GoogleSignInOptions options = configuration == null ? null : configuration.zba();
        return options == null ? null : options.getServerClientId();
    }

    private static String base64(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
