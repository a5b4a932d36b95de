/*
 * Unit-tests the Validation checks under Robolectric, passing false as each check's second
 * argument. It covers the password rules one by one and together, names, emails, number formats
 * and the NIR pattern. A last test uses the EditText overload, which sets the field's error on
 * failure and clears it on success.
 */
package com.talbevia.sadm.validation

import android.widget.EditText
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    @Test
    fun passwordRulesEachNeedTheirOwnKindOfCharacter() {
        // Length boundary: eight characters pass and seven fail.
        assertTrue(Validation.isValidLength("12345678", false))
        assertFalse(Validation.isValidLength("1234567", false))
        assertTrue(Validation.isValidUpercase("abcD", false))
        assertFalse(Validation.isValidUpercase("abcd", false))
        assertTrue(Validation.isValidSmall("ABCd", false))
        assertFalse(Validation.isValidSmall("ABCD", false))
        assertTrue(Validation.isValidDigit("abc1", false))
        assertFalse(Validation.isValidDigit("abcd", false))
        // isValidSecure wants a special character: "#" passes, while a digit does not count.
        assertTrue(Validation.isValidSecure("abc#", false))
        assertFalse(Validation.isValidSecure("abc1", false))
        // "Abcdef1!" meets every rule. Each failing case misses one: no upper-case letter, no
        // digit, or only five characters.
        assertTrue(Validation.isValidPassword("Abcdef1!", false))
        assertFalse(Validation.isValidPassword("abcdef1!", false))
        assertFalse(Validation.isValidPassword("Abcdefg!", false))
        assertFalse(Validation.isValidPassword("Abc1!", false))
    }

    @Test
    fun namesTakeLettersAccentsAndSpacesOnly() {
        assertTrue(Validation.isValidName("José Peña", false))
        // Two letters are too few, and a digit makes a name invalid.
        assertFalse(Validation.isValidName("Jo", false))
        assertFalse(Validation.isValidName("Juan2", false))
        assertTrue(Validation.isValidNameandNum("Calle 5", false))
        // isValidNameandNum takes letters, digits and spaces, but not "#".
        assertFalse(Validation.isValidNameandNum("Calle #5", false))
    }

    @Test
    fun emailsNeedAUserAndADomainWithADot() {
        assertTrue(Validation.isValidEmail("ana@correo.mx", false))
        assertFalse(Validation.isValidEmail("ana@", false))
        assertTrue(Validation.isValidEmailDomin("ana.lopez@correo.com.mx", false))
        assertFalse(Validation.isValidEmailDomin("ana@correo", false))
        assertFalse(Validation.isValidEmailDomin("ana correo.mx", false))
    }

    @Test
    fun numbersPostalCodesPhonesAndContractFormats() {
        // Three digits with leading zeros pass, while six digits fail.
        assertTrue(Validation.isValidNumberFive("007", false))
        assertFalse(Validation.isValidNumberFive("123456", false))
        assertTrue(Validation.isValidNumber("42", false))
        // An empty string is not a number.
        assertFalse(Validation.isValidNumber("", false))
        assertTrue(Validation.isValidPostalCode("64000", false))
        assertFalse(Validation.isValidPostalCode("640001", false))
        assertTrue(Validation.isValidPhone("8112345678", false))
        // Ten digits pass, but the same number with spaces fails.
        assertFalse(Validation.isValidPhone("81 1234 5678", false))
        assertTrue(Validation.VALID_fORMAT_NIR.matches("1-12345678-12-12-12-1234"))
        // The NIR groups hold 1-8-2-2-2-4 digits; one digit fewer in the second group fails the
        // match.
        assertFalse(Validation.VALID_fORMAT_NIR.matches("1-1234567-12-12-12-1234"))
    }

    @Test
    fun aFailingCheckShowsItsMessageOnTheFieldAndAPassingOneClearsIt() {
        val context = RuntimeEnvironment.getApplication()
        val field = EditText(context)
        FrameLayout(context).addView(FrameLayout(context).apply { addView(field) })
        field.setText("no-es-correo")
        assertFalse(Validation.isValidEmail(field))
        // The error message is expected in English, word for word.
        assertEquals("Enter a valid email address", field.error.toString())
        field.setText("ana@correo.mx")
        assertTrue(Validation.isValidEmail(field))
        // A passing check sets the field's error back to null.
        assertNull(field.error)
    }
}
