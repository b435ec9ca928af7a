package com.privovik.squire.ribs.profile_flow.profile

import android.app.Application
import android.net.Uri
import app.auth.effects.FirebaseMessagingHelper
import app.errors3.LatestEventFlow
import app.ui.factory.DefaultViewFactory
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import app.errors3.ErrorView
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.UsersApiProvider
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.ProfileWish
import com.privovik.stubserver.StubServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permissions.LocationsTracker
import remoteconfig.ConfigProvider

/**
 * Choose picture (job 62): a picture becomes the avatar on the server, and confirming with no picture is refused.
 * (From the app's start, ProfileJobsTest reaches the gallery after the permission.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFeatureTest {

    private val shown = mutableListOf<Text>()

    private val errors = object : ErrorView {
        override fun showErrorText(errorText: Text) { shown += errorText }
        override fun showErrorResId(errorResId: Int) {}
    }

    private val granted = object : PermissionRequester {
        override fun checkPermissions(client: Any, permissions: Array<String>) =
            PermissionRequester.CheckPermissionsResult(permissions.toList(), emptyList(), emptyList())
    }

    private val flags = object : ConfigProvider {
        override fun getBoolean(key: String) = true
        override fun getLong(key: String) = 0L
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    private fun feature(backend: SignedInBackend): ProfileFeature {
        val gson = GsonProvider().get()
        val auth = AuthorizationFeature(
            SharedPreferencesAuthTokenStorage(backend.prefs), backend.prefs, backend.customerRepository, SignInApiProvider(backend.legacy).get(),
            LogcatAnalytics(), FullstoryAnalytics(), gson, FirebaseMessagingHelper(), DefaultViewFactory(), LatestEventFlow()
        )
        val users = UsersRepository(UsersApiProvider(backend.v3).get(), CurrentCustomerV3Repository(gson, backend.prefs), auth, flags)
        return ProfileFeature(backend.customerRepository, LocationsTracker(granted), errors, users)
    }

    @Test
    fun aChosenPictureBecomesTheAvatarAndConfirmingNoneIsRefused() {
        val backend = SignedInBackend()
        val choose = ChoosePictureFeature(GalleryRepository(backend.app.contentResolver))
        val news = mutableListOf<ChoosePictureFeature.News>()
        io.reactivex.Observable.wrap(choose.news).subscribe { news += it }
        choose.accept(ChoosePictureFeature.Wish.ConfirmSelection)
        assertTrue(news.isEmpty())

        val file = File(backend.app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        val image = GalleryRepository.Image(file.path, Uri.fromFile(file), "photo.png", 0, 4, "image/png")
        val feature = feature(backend)
        feature.accept(ProfileWish.UpdateAvatar(image))
        backend.waitFor("the avatar") { feature.state.customer?.avatar != null }
        assertNotNull(backend.customerRepository.customerApi.getCustomer(null).blockingGet().avatar)
    }
}
