package com.privovik.squire.screens.account.disabled

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppRouter
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import navigator.BaseFragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Account disabled (job 70): restoring opens an email to support about the disabled account and
 * closes the screen; dismissing only closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDisabledViewModelTest {

    private fun run(msg: AccountDisabled.Msg): Pair<FragmentActivity, List<AccountDisabled.Output>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val router = AppRouter()
        router.navigatorHolder.bind(BaseFragmentAdapter(activity, android.R.id.content))
        val done = mutableListOf<AccountDisabled.Output>()
        val customer = Customer("customer-1", "user-1", Name("Ada", "Lovelace"), null, "ada@example.test", true, false, emptyList())
        val deps = AccountDisabled.Deps(DisabledCustomer(customer, ZonedDateTime.now()), router, object : AccountDisabled.Listener {
            override fun onDone(done2: AccountDisabled.Output.Done) { done += done2 }
        })
        val viewModel = AccountDisabledViewModel(SavedStateHandle(), deps)
        viewModel.dispatch(msg)
        viewModel.dispatch(msg)
        // the effect starts off the main thread, then runs there: idle until the screen closes
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return activity to done
    }

    @Test
    fun restoringOpensASupportEmailOnceAndClosesTheScreen() {
        val (activity, done) = run(AccountDisabled.Msg.Confirm)
        assertEquals(listOf(AccountDisabled.Output.Done), done)
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Restore Account: ada@example.test", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun dismissingClosesWithoutAnEmail() {
        val (activity, done) = run(AccountDisabled.Msg.Dismiss)
        assertEquals(listOf(AccountDisabled.Output.Done), done)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(true, activity.isFinishing)
    }
}
