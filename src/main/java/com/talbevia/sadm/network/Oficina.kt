package com.talbevia.sadm.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Oficina(
    @Json(name = "idOficina") val idOficina: String,
    @Json(name = "strNumeroDeOficina") val NumeroDeOficina: String,
    @Json(name = "strNombre") val Nombre: String,
    @Json(name = "strDescripcion") val Descripcion: String,
    @Json(name = "strDireccion") val Direccion: String,
    @Json(name = "strCP") val CP: String,
    @Json(name = "strMunicipio") val Municipio: String,
    @Json(name = "strTelefono") val Telefono: String,
    @Json(name = "strCiudad") val Ciudad: String,
    @Json(name = "strEmail") val Email: String,
    @Json(name = "dtmHoraInicio") val HoraInicio: String,
    @Json(name = "dtmHoraFinal") val HoraFinal: String,
    @Json(name = "blOficinaCentral") val OficinaCentral: Boolean,
    @Json(name = "fltLatitude") val Latitud: String,
    @Json(name = "FltLongitude") val Longitud: String,
    @Json(name = "blActivo") val Activo: Boolean,
    @Json(name = "strStreet") val Calle: String,
    @Json(name = "intNumber") val Numero: String,
    @Json(name = "strColony") val Colonia: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names. Adding, removing or reordering a field means changing both places the same way.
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
        parcel.writeString(Nombre)
        parcel.writeString(Descripcion)
        parcel.writeString(Direccion)
        parcel.writeString(CP)
        parcel.writeString(Municipio)
        parcel.writeString(Telefono)
        parcel.writeString(Ciudad)
        parcel.writeString(Email)
        parcel.writeString(HoraInicio)
        parcel.writeString(HoraFinal)
        // Parcel has no plain boolean write here, so OficinaCentral and Activo go as 1 or 0 and
        // are read back as "!= 0".
        parcel.writeInt(if (OficinaCentral) 1 else 0)
        parcel.writeString(Latitud)
        parcel.writeString(Longitud)
        parcel.writeInt(if (Activo) 1 else 0)
        parcel.writeString(Calle)
        parcel.writeString(Numero)
        parcel.writeString(Colonia)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object must be named CREATOR, because Android looks up that exact name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Oficina> {
        override fun createFromParcel(parcel: Parcel): Oficina {
            return Oficina(parcel)
        }

        /**
         * Returns an array of nulls; the framework fills the slots later.
         */
        override fun newArray(size: Int): Array<Oficina?> {
            return arrayOfNulls(size)
        }
    }
}
