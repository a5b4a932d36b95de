/*
 * Checks form input against fixed rules. Each public check reads text from an EditText or a
 * String, tests it against a length rule or a precompiled pattern, and returns the result. When
 * updateUI is true, setError shows the matching message on the field, or null to clear it; this
 * only acts on EditText input. Everything shared is constant messages and patterns in the
 * companion object, so the checks can be called in any order.
 */
package com.talbevia.sadm.validation

import android.util.Log
import android.util.Patterns
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.text.Regex

class Validation {

    companion object {
        private const val CAPITAL_LETTER_VALIDATION_MSG = "Capital letter valid"
        private const val EMAIL_VALIDATION_MSG = "Enter a valid email address"
        private const val NAME_VALIDATION_MSG = "Enter a valid name"
        private const val PHONE_VALIDATION_MSG = "Enter a valid phone number"
        private const val LENGTH_VALIDATION_MSG = "Enter at least 8 characters"
        private const val SMALL_LETTER_VALIDATION_MSG = "Enter at least one small letter"
        private const val DIGIT_VALIDATION_MSG = "Enter at least one number"
        private const val SPECIAL_CHARACTER_VALIDATION_MSG = "Enter at least one special character"
        private const val POSTAL_CODE_VALIDATION_MSG = "Enter a valid postal code"
        /**
         * One message covering all the password rules, shown by isValidPassword whichever rule
         * failed.
         */
        private const val PASSWORD_POLICY = "Password should be minimum 8 characters long,\nshould contain at least one capital letter,\nat least one small letter,\nat least one number and\nat least one special character among ~!@#\$%^&*()-_=+|[]{};:'\\\",<.>/?"

        val EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" + ")+")
        /**
         * matches() already requires the whole input, so this means exactly 5 digits. "1234" and
         * "123456" fail, and the phone pattern below likewise needs exactly 10.
         */
        val POSTAL_CODE_PATTERN = Pattern.compile("^[0-9]{5}")
        val PHONE_PATTERNS = Pattern.compile("^[0-9]{10}")
        /**
         * Allows 3 to 100 ASCII letters, the listed accented vowels, ñ/Ñ or spaces, so digits and
         * hyphens fail. PERSON_NAME_NUM_PATTERN adds digits to the same set.
         */
        val PERSON_NAME_PATTERN = Pattern.compile("^[A-Za-zÁÉÍÓÚáéíóúñÑ ]{3,100}")
        /**
         * Accepts one to five digits. An empty string and "123456" fail, while NUMBER_PATTERN
         * below accepts any nonzero count of digits.
         */
        val NUMBER_PATTERN_FIVE = Pattern.compile("^[0-9]{1,5}+\$")
        val NUMBER_PATTERN = Pattern.compile("^[0-9]+\$")
        val PERSON_NAME_NUM_PATTERN = Pattern.compile("^[A-Za-z0-9ÁÉÍÓÚáéíóúñÑ ]{3,100}")
        /**
         * Like the next two and SECURE_PASS, this needs only one matching character anywhere,
         * since the .* on each side absorbs the rest. The dot does not cross line breaks, so text
         * containing a newline fails.
         */
        val CAPITAL_LETTER = Pattern.compile(".*[A-Z].*")
        val SMALL_LETTER = Pattern.compile(".*[a-z].*")
        val DIGIT_LETTER = Pattern.compile(".*[0-9].*")
        val SECURE_PASS = Pattern.compile(".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*")
        /**
         * Expects hyphen-separated digit groups of 1, 8, 2, 2, 2 and 4 digits, for example
         * 1-12345678-12-12-12-1234.
         */
        val VALID_fORMAT_NIR: Regex = """\d{1}-\d{8}-\d{2}-\d{2}-\d{2}-\d{4}""".toRegex()




        /**
         * Turns any input into a String: an EditText gives its current text, a String passes
         * through, and anything else becomes empty, which fails every check here.
         */
        private fun getText(data: Any): String {
            return when (data) {
                is EditText -> {
                    data.text.toString()
                }
                is String -> {
                    data
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Counts UTF-16 chars, so "1234567" fails and "12345678" passes.
         */
        fun isValidLength(data: Any, updateUI: Boolean = true): Boolean {
            val isValid = getText(data).length >= 8
            if (updateUI) setError(data, if (isValid) null else LENGTH_VALIDATION_MSG)
            return isValid
        }

        /**
         * Like the checks after it, a true result clears the field error and a false one sets this
         * check's message. Passing updateUI false tests silently, so a caller can combine several
         * checks before showing anything.
         */
        fun isValidUpercase(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = CAPITAL_LETTER.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else CAPITAL_LETTER_VALIDATION_MSG)
            return isValid
        }

        fun isValidSmall(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = SMALL_LETTER.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else SMALL_LETTER_VALIDATION_MSG)
            return isValid
        }


        fun isValidDigit(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = DIGIT_LETTER.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else DIGIT_VALIDATION_MSG)
            return isValid
        }

        /**
         * Passes if at least one character from SECURE_PASS's set appears. A space or a backslash
         * does not count.
         */
        fun isValidSecure(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = SECURE_PASS.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else SPECIAL_CHARACTER_VALIDATION_MSG)
            return isValid
        }

        fun isValidNameandNum(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = PERSON_NAME_NUM_PATTERN.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else NAME_VALIDATION_MSG)
            return isValid
        }

        fun isValidName(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = PERSON_NAME_PATTERN.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else NAME_VALIDATION_MSG)
            return isValid
        }

        /**
         * Uses this class's own EMAIL_ADDRESS_PATTERN, while isValidEmail below uses Android's
         * Patterns.EMAIL_ADDRESS. Both show the same message.
         */
        fun isValidEmailDomin(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = EMAIL_ADDRESS_PATTERN.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else EMAIL_VALIDATION_MSG)
            return isValid
        }

        fun isValidEmail(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            Log.i("TAG", data.toString())
            val isValid = Patterns.EMAIL_ADDRESS.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else EMAIL_VALIDATION_MSG)
            return isValid
        }

        /**
         * Both numeric checks show the phone message when they fail.
         */
        fun isValidNumberFive(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = NUMBER_PATTERN_FIVE.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else PHONE_VALIDATION_MSG)
            return isValid
        }

        fun isValidNumber(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = NUMBER_PATTERN.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else PHONE_VALIDATION_MSG)
            return isValid
        }

        fun isValidPostalCode(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = POSTAL_CODE_PATTERN.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else POSTAL_CODE_VALIDATION_MSG)
            return isValid
        }

        fun isValidPhone(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            val isValid = PHONE_PATTERNS.matcher(value).matches()
            if (updateUI) setError(data, if (isValid) null else PHONE_VALIDATION_MSG)
            return isValid
        }

        /**
         * Runs every rule without stopping early; each failure only sets isValid to false, so one
         * policy message covers them all. "Abcdef1!" passes, "abcdef1!" fails the uppercase rule,
         * and "Ab1!" fails on length. The patterns are compiled again on each call.
         */
        fun isValidPassword(data: Any, updateUI: Boolean = true): Boolean {
            val value = getText(data)
            var matcher: Matcher
            var isValid = value.length >= 8
            // CASE_INSENSITIVE has no effect on a digit class, so this is the same test as
            // DIGIT_LETTER.
            val PASSWORD_PATTERN = Pattern.compile(".*[0-9].*", Pattern.CASE_INSENSITIVE)
            matcher = PASSWORD_PATTERN.matcher(value)
            if (!matcher.matches()) isValid = false

            val uppercasePattern = Pattern.compile(".*[A-Z].*")
            matcher = uppercasePattern.matcher(value)
            if (!matcher.matches()) isValid = false

            val lowercasePattern = Pattern.compile(".*[a-z].*")
            matcher = lowercasePattern.matcher(value)
            if (!matcher.matches()) isValid = false

            // Uses the same character set as SECURE_PASS.
            val specialCharPattern = Pattern.compile(".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*")
            matcher = specialCharPattern.matcher(value)
            if (!matcher.matches()) isValid = false

            if (updateUI) setError(data, if (isValid) null else PASSWORD_POLICY)
            return isValid
        }

        /**
         * Only EditText input gets feedback. If the field's grandparent is a TextInputLayout, the
         * error goes on the layout; otherwise it goes on the EditText itself. A String input is
         * ignored.
         */
        private fun setError(data: Any, error: String?) {
            if (data is EditText) {
                if (data.parent.parent is TextInputLayout) (data.parent.parent as TextInputLayout).error = error
                else data.error = error
            }
        }
    }

}
