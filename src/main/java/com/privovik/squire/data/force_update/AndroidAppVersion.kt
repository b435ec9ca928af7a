package com.privovik.squire.data.force_update

import android.content.Context
import app.version.AppVersion
import com.privovik.resources.Text
import javax.inject.Inject

/**
 * The version name from the package manager. Store builds carry no flavor label.
 */
class AndroidAppVersion @Inject constructor(context: Context) : AppVersion {

    override val version: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    override fun plainText(): Text? = null
}
