package com.privovik.generator

import greeting.GreetingProvider

/**
 * Wrapper around the 'generator' native library.
 */
class NativeLib : GreetingProvider {

    /**
     * A native method that is implemented by the 'generator' native library,
     * which is packaged with this application.
     */
    private external fun stringFromJNI(): String

    /**
     * Calls native code; the companion init has loaded the library, since the class initializes
     * before any instance exists.
     */
    override fun getGreeting(): String = stringFromJNI()

    companion object {
        // Loads the 'generator' library when the class is first initialized.
        init {
            System.loadLibrary("generator")
        }
    }
}
