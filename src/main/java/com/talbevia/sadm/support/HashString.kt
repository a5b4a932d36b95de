/*
 * Hashes a string's bytes with the named MessageDigest algorithm and returns the digest as
 * uppercase hexadecimal, two characters per byte.
 */
package com.talbevia.sadm.support

import java.security.MessageDigest

object HashString {

    fun sha512(input: String) = hashString("SHA-512", input)
    fun sha256(input: String) = hashString("SHA-256", input)
    fun sha1(input: String) = hashString("SHA1", input)

    private fun hashString(type: String, input: String): String {
        val HEX_CHARS = "0123456789ABCDEF"
        val bytes = MessageDigest.getInstance(type).digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)
        bytes.forEach {
            val i = it.toInt()
            // High nibble first, then low. Masking with 0x0f drops sign extension, so byte -1 (i =
            // -1) gives index 15 twice, which is "FF".
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }
        return result.toString()
    }
}
