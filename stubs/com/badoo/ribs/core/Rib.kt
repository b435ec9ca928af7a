// Stand-in for Badoo RIBs' com.badoo.ribs.core.Rib (marker for a RIB's contract), written from the app's callers.
package com.badoo.ribs.core

interface Rib {
    interface Dependency
}
