// Stand-in for the Hood debug-panel library's activity: shows the pages its subclass configures, written from the app's callers.
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import at.favre.lib.hood.view.HoodDebugPageView
import config.ActivityConfig
import config.Pages
import config.PagesContainer

abstract class BaseActivity : AppCompatActivity() {
    lateinit var pagesContainer: PagesContainer

    abstract fun activityConfig(): ActivityConfig

    abstract fun configurePages(pages: Pages): Pages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = activityConfig().title
        pagesContainer = PagesContainer(configurePages(Pages()))
        val view = HoodDebugPageView(this)
        // The app finds the page view by its own id "debug_view".
        view.id = resources.getIdentifier("debug_view", "id", packageName)
        view.show(pagesContainer.pages)
        setContentView(view)
    }
}
