// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config, not served): fetch timeout and minimum fetch interval.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val fetchTimeoutInSeconds: Long = builder.fetchTimeoutInSeconds
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        var fetchTimeoutInSeconds: Long = 60
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
