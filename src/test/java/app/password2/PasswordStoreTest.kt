/*
 * Feeds two wishes to the password store and records every state and every news item it emits. The
 * expected lists show the initial state, then one new state per wish, and news only for the
 * password update.
 */
package app.password2

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordStoreTest {

    @Test
    fun wishesGoThroughActorAndReducerToStateAndNews() {
        val store = PasswordStore()
        val states = mutableListOf<PasswordStore.State>()
        val news = mutableListOf<PasswordStore.Output>()
        // Observable.wrap lets the store and its news be subscribed as RxJava Observables; both
        // subscriptions are made before any wish, so the initial State() is the first entry
        // recorded.
        Observable.wrap(store).subscribe { states += it }
        Observable.wrap(store.news).subscribe { news += it }

        store.accept(PasswordStore.Wish.UpdatePassword("s3cret"))
        store.accept(PasswordStore.Wish.Activate(false))

        assertEquals(
            listOf(
                PasswordStore.State(),
                PasswordStore.State(password = "s3cret"),
                PasswordStore.State(password = "s3cret", isActive = false)
            ),
            states
        )
        // Activate changes the state only; a new password is also published as news.
        assertEquals(listOf(PasswordStore.Output.PasswordUpdated("s3cret")), news)
    }
}
