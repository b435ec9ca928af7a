/*
 * An activity that inflates the test-theme layout and then restyles the large title view. It keeps
 * the view's existing text but applies the LargeTitle text appearance to it through
 * TextViewExtensions.setText.
 */
package app.deeplink;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.TextViewExtensions;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;

public final class TestThemeActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_theme);
        TextView largeTitleDynamicView = (TextView) findViewById(R.id.largeTitleDynamic);
        // The current text is read from the inflated view, so the wording from the layout is kept
        // and only the appearance set in code changes.
        TextViewExtensions.setText(largeTitleDynamicView,
                new Text.AppearanceText(R.style.TextAppearance_Squire_LargeTitle,
                        new Text.PlainText(largeTitleDynamicView.getText().toString())));
    }
}
