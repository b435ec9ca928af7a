/*
 * Debug screen that injects a DevSettingItem from the application's Toothpick scope and lets it
 * override page configuration. It loads the pages after creation.
 */
package com.privovik.debugpanel

import android.os.Bundle

import javax.inject.Inject

import app.devsettings.DevSettingItem

import base.BaseActivity

import config.ActivityConfig
import config.Pages

import toothpick.ktp.KTP

class DebugPanelActivity : BaseActivity() {

    @Inject
    lateinit var pagesProvider: DevSettingItem

    override fun activityConfig() = ActivityConfig(true, true, false, false, 10000L, "DebugPanelActivity", true)

    override fun configurePages(pages: Pages) = pagesProvider.applyOverride(pages, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit pagesProvider is already set if
        // the base class reads it during creation.
        KTP.openScope(application).inject(this)
        super.onCreate(savedInstanceState)
        pagesContainer.pages.load()
    }
}
