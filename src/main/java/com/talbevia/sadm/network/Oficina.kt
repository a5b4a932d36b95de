/*
 * Holds one office record that Moshi decodes from JSON, using the @Json names as keys. It can also
 * be passed between Android components as a Parcelable. writeToParcel flattens the nineteen fields
 * in declaration order. The secondary constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order, so the two lists must change together.
 */
package com.talbevia.sadm.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Oficina(
    @Json(name = "idOficina") val idOficina: String,
    @Json(name = "strNumeroDeOficina") val NumeroDeOficina: String,
    @Json(name = "strNombre") val nombre: String,
    @Json(name = "strDescripcion") val Descripcion: String,
    @Json(name = "strDireccion") val direccion: String,
    @Json(name = "strCP") val cP: String,
    @Json(name = "strMunicipio") val municipio: String,
    @Json(name = "strTelefono") val telefono: String,
    @Json(name = "strCiudad") val ciudad: String,
    @Json(name = "strEmail") val Email: String,
    @Json(name = "dtmHoraInicio") val horaInicio: String,
    @Json(name = "dtmHoraFinal") val horaFinal: String,
    @Json(name = "blOficinaCentral") val OficinaCentral: Boolean,
    @Json(name = "fltLatitude") val latitud: String,
    @Json(name = "FltLongitude") val longitud: String,
    @Json(name = "blActivo") val Activo: Boolean,
    @Json(name = "strStreet") val calle: String,
    @Json(name = "intNumber") val numero: String,
    @Json(name = "strColony") val colonia: String
) : Parcelable {
    /**
     * Reads each value by position. A string slot that comes back null makes !! throw. The two
     * readInt calls turn the 1 or 0 written for OficinaCentral and Activo back into Booleans, with
     * any nonzero value counting as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idOficina)
        parcel.writeString(NumeroDeOficina)
        parcel.writeString(nombre)
        parcel.writeString(Descripcion)
        parcel.writeString(direccion)
        parcel.writeString(cP)
        parcel.writeString(municipio)
        parcel.writeString(telefono)
        parcel.writeString(ciudad)
        parcel.writeString(Email)
        parcel.writeString(horaInicio)
        parcel.writeString(horaFinal)
        // Booleans go out as ints, true as 1 and false as 0, and the constructor reverses this
        // with != 0.
        parcel.writeInt(if (OficinaCentral) 1 else 0)
        parcel.writeString(latitud)
        parcel.writeString(longitud)
        parcel.writeInt(if (Activo) 1 else 0)
        parcel.writeString(calle)
        parcel.writeString(numero)
        parcel.writeString(colonia)
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Oficina> {
        override fun createFromParcel(parcel: Parcel): Oficina {
            return Oficina(parcel)
        }

        /**
         * The new array starts with every slot null until the caller fills it.
         */
        override fun newArray(size: Int): Array<Oficina?> {
            return arrayOfNulls(size)
        }
    }
}
