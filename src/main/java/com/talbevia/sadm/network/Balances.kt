/*
 * Carries nine nullable Strings that Moshi decodes from JSON and that Android passes between
 * components through a Parcel. The Parcel code writes and reads these fields by position, so both
 * sides must keep the same order.
 */
package com.talbevia.sadm.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Balances(
    @Json(name = "Nombre")
    val name: String?,
    @Json(name = "Direccion")
    val street: String?,
    @Json(name = "Partner")
    val partner: String?,
    @Json(name = "Vkont")
    val vkont: String?,
    @Json(name = "NIS")
    val nir: String?,
    @Json(name = "Vencimiento")
    val vencimiento: String?,
    @Json(name = "Nir")
    val nir_: String?,
    @Json(name = "Fecha_Venc")
    val v_fecvto: String?,
    @Json(name = "v_totaladeu")
    val saldo: String?
) : Parcelable {

    /**
     * Writes the fields in constructor order. Reordering this list or createFromParcel would shift
     * values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(street)
        parcel.writeString(partner)
        parcel.writeString(vkont)
        parcel.writeString(nir)
        parcel.writeString(vencimiento)
        parcel.writeString(nir_)
        parcel.writeString(v_fecvto)
        parcel.writeString(saldo)
    }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Parcelable framework find this companion as the class's static
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<Balances> {
        /**
         * Nine readString calls fill the constructor in the order writeToParcel wrote them. A null
         * that was written is read back as null.
         */
        override fun createFromParcel(parcel: Parcel): Balances {
            return Balances(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Balances?> {
            return arrayOfNulls(size)
        }
    }
}
