package com.talbevia.sadm.support

import org.junit.Assert.assertEquals
import org.junit.Test

class HashStringTest {

    @Test
    fun sha256GivesUppercaseHexOfTheDigest() {
        assertEquals(
            "BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
            HashString.sha256("abc")
        )
        // A byte with the high bit set must not gain sign bits: 0x80.. stays two characters.
        assertEquals(64, HashString.sha256("").length)
        assertEquals("E3B0C44298FC1C149AFBF4C8996FB92427AE41E4649B934CA495991B7852B855", HashString.sha256(""))
    }
}
