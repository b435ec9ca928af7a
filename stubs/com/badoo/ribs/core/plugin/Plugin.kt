// Stand-in for Badoo RIBs' com.badoo.ribs.core.plugin.Plugin (marker), written from the app's callers.
package com.badoo.ribs.core.plugin

interface Plugin
