/*
 * Realm-backed barber profile whose computed properties build display strings from nullable name
 * fields and take the first photo and the default service from their lists.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Barber(
    open var id: String? = "",
    open var firstName: String? = "",
    open var lastName: String? = "",
    open var instagram: String? = "",
    open var defaultServiceId: String? = "",
    open var timezone: String? = "",
    open var order: Int? = 0,
    open var allowMultipleServices: Boolean? = false,
    open var canCustomerCancel: Boolean? = true,
    open var tipEnabled: Boolean? = false,
    open var requirePasscode: Boolean? = false,
    open var photos: RealmList<Photo> = RealmList(),
    open var services: RealmList<Service> = RealmList(),
    open var bookNoPay: Boolean = false,
    open var advanceCancelMins: Int = 0
) : RealmObject() {

    val fullName: String
        get() {
            // Null names become empty and trim drops the spare space, so firstName "Ann" with a
            // null lastName gives "Ann".
            return "${firstName ?: ""} ${lastName ?: ""}".trim()
        }

    val shortName: String
        get() {
            // Falls back to fullName when either name is null or blank; otherwise "Ann" and "lee"
            // become "Ann L.".
            return if(firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
                fullName
            } else {
                "$firstName ${lastName!!.first().toString().uppercase()}."
            }
        }

    val defaultServiceName: String?
        get() {
            // Null when the list is empty or no service id matches defaultServiceId.
            return services.firstOrNull { it.id == defaultServiceId }?.name
        }

    val initials: String
        get() {
            return "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}"
        }

    val photoUrl: String?
        get() {
            // Only the first photo is used; null when photos is empty.
            return photos.firstOrNull()?.displayUrl;
        }

    val photoThumbnailUrl: String?
        get() {
            return photos.firstOrNull()?.thumbnailUrl;
        }
}
