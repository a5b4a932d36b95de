/*
 * Adds helpers to a Glide app module that load a Bitmap, a Uri or a String source into an
 * ImageView, center-cropped to fill it. It also holds two string helpers that log their input.
 * Each Glide helper needs only a Context and the target view, and they share no state.
 */
package com.talbevia.sadm.support

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.module.AppGlideModule

class MyAppGlideModule : AppGlideModule() {

    fun resizeImagenReports(context: Context, bitmap: Bitmap, view: ImageView) {
        Log.i("TAG", "Class Resize from bitmap ")
        Glide.with(context)
            .load(bitmap)
            .centerCrop()
            .into(view);

    }


    fun resizeImagenReportsUpload(context: Context, responseBody: Uri, view: ImageView) {
        Log.i("TAG", "Class Resize Upload from URL")
        Glide.with(context)
            .load(responseBody)
            .centerCrop()
            .into(view)
    }

    fun resizeImagenReportsUploadTake(context: Context, responseBody: String, view: ImageView) {
        Log.i("TAG", "Class Resize Upload from UI")
        Glide.with(context)
            .load(responseBody)
            .centerCrop()
            .into(view)
    }

    /**
     * Keeps each character that is neither lowercase nor uppercase, such as digits, '@' or '.'. It
     * returns an empty string if any were kept and "nada" if none were: "ab@c" gives "" and "abc"
     * gives "nada".
     */
    fun mainConvert(email: String): String {
        var res:String = ""
        for (param in email){
            Log.i("TAG", "param ${param}")
            if(!Character.isLowerCase(param)){
                if (!Character.isUpperCase(param)){
                    res += param
                }
            }
        }

        if (res != ""){
            Log.i("TAG", "param ${res}")
            return ""
        } else {
            Log.i("TAG", "param ${res}")
            return "nada"
        }
    }

    fun convertM(email: String): String {
        // The no-argument toLowerCase follows the device's default locale, so the result can vary
        // by locale.
        val mEmail= email.toLowerCase()
        Log.i("TAG", "param ${mEmail}")
        return mEmail
    }

}
