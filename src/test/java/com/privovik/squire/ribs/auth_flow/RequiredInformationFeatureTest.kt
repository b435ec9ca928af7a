/*
 * Drives a RequiredInformationFeature directly, with no Android views, by feeding it wishes and
 * collecting its news: ContinueIfReady with the short phone and the incomplete email emits
 * nothing, and ContinueIfReady after both are replaced emits a single Continue carrying all four
 * values.
 */
package com.privovik.squire.ribs.auth_flow

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Output
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Wish
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RequiredInformationFeatureTest {

    @Test
    fun missingInformationIsAskedUntilEveryFieldIsValid() {
        val feature = RequiredInformationFeature(RequiredInformationBuildParams("Ada", "", "", ""))
        val outputs = mutableListOf<Output>()
        // Only news emitted after this subscription is collected, so the list starts empty and
        // holds just what the wishes below cause.
        Observable.wrap(feature.news).subscribe { outputs += it }

        // The known first name is locked; the rest are asked for.
        assertFalse(feature.state.firstNameEnabled)
        feature.accept(Wish.SetLastName("Lovelace"))
        feature.accept(Wish.SetPhone("555"))
        feature.accept(Wish.SetEmail("ada@"))
        feature.accept(Wish.ContinueIfReady)
        assertEquals(emptyList<Output>(), outputs)

        feature.accept(Wish.SetPhone("2015550123"))
        feature.accept(Wish.SetEmail("ada@example.com"))
        feature.accept(Wish.ContinueIfReady)
        // The first name comes from the build params, and the other three come from the latest Set
        // wishes, so the earlier phone and email are overwritten.
        assertEquals(listOf(Output.Continue("Ada", "Lovelace", "2015550123", "ada@example.com")), outputs)
    }
}
