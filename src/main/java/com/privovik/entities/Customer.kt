/*
 * Realm-stored customer profile that is also Parcelable. The avatar getter chooses from photos by
 * createdAt, copy() builds a new Customer field by field, and fullname() joins the name parts.
 * Parceling writes one int marker, which Creator reads back before returning a new Customer.
 */
package com.privovik.entities

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

open class Customer: RealmObject, Parcelable {
    open var id: String = ""
    open var firstName: String? = null
    open var lastName: String? = null
    open var phone: String? = null
    open var email: String? = null
    open var emailVerified: Boolean? = null
    open var phoneVerified: Boolean? = null
    open var gender: String? = null
    open var photos: RealmList<CustomerPhoto> = RealmList()
    open var userId: String? = null

    // Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Most recently created photo, or null when there is none
    val avatar: CustomerPhoto?
    get() {
        return this.photos.maxByOrNull { it.createdAt }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    constructor() {}

    /**
     * Assigns each field to a new Customer; the photos list is assigned directly rather than
     * rebuilt.
     */
    fun copy(): Customer {
        val output = Customer()
        output.id = this.id
        output.userId = this.userId
        output.firstName = this.firstName
        output.lastName = this.lastName
        output.phone = this.phone
        output.email = this.email
        output.emailVerified = this.emailVerified
        output.phoneVerified = this.phoneVerified
        output.gender = this.gender
        output.photos = this.photos
        return output
    }

    /**
     * Null parts become empty but the space stays, so a null first name and "Lee" give " Lee".
     */
    fun fullname() = (firstName ?: "") + " " + (lastName ?: "")

    class Creator : Parcelable.Creator<Customer> {
        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Customer {
            // Consumes the marker int that writeToParcel wrote.
            parcel.readInt()
            return Customer()
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Customer> = Creator()
    }
}
