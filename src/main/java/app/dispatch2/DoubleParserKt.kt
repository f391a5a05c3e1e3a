package app.dispatch2

public abstract class DoubleParserKt : NumberParserBase() {

    public companion object {

        /**
         * @return true if this string, without its leading and trailing whitespaces, is a valid floating-point literal.
         *
         * Example of valid strings:
         * "1", "-1.2e-2", "1234f", "0x0Fp10", ".123E45"
         */
        @JvmStatic
        public fun isParsableDouble(number: String): Boolean {
            var startIndex = 0
            var endIndex = number.length - 1

            //skip whitespaces
            while (startIndex <= endIndex && number[startIndex] <= ' ') startIndex++
            if (startIndex > endIndex) return false

            //skip trailing whitespaces
            while (endIndex > startIndex && number[endIndex] <= ' ') endIndex--

            // skip sign
            if (number[startIndex] == '+' || number[startIndex] == '-') ++startIndex
            if (startIndex > endIndex) return false

            // Parse optional Hex prefix
            var isHex = false
            if (number[startIndex] == '0') {
                // A lone "0" after an optional sign is a complete number.
                if (startIndex + 1 > endIndex) return true
                var c = number[startIndex + 1].code
                // OR-ing with 0x20 lowercases ASCII letters. For example, 'X' (0x58) | 0x20 is
                // 0x78, which is 'x'.
                if ((c or 0x20) == 'x'.code) { // check for 'x' or 'X
                    isHex = true
                    startIndex += 2
                    var i = startIndex
                    while (i <= endIndex) {
                        c = number[i].code
                        // Unsigned wrap turns characters below '0' or 'a' into large values, so
                        // each range takes one comparison. The loop stops at the first character
                        // that is neither 0-9 nor a-f/A-F.
                        if ((c - '0'.code).toUShort() >= 10u && ((c or 0x20) - 'a'.code).toUShort() >= 6u) break
                        ++i
                    }

                    val isNumberStart = startIndex != i
                    // a hex literal must go on after its digits
                    if (i > endIndex) return false

                    var isHexFraction = false
                    if (number[i] == '.') { // .xxx
                        ++i
                        val fractionStart = i
                        while (i <= endIndex) {
                            c = number[i].code
                            if ((c - '0'.code).toUShort() >= 10u && ((c or 0x20) - 'a'.code).toUShort() >= 6u) break
                            ++i
                        }
                        isHexFraction = fractionStart != i
                    }
                    // At least one hex digit is required, either before or after the point.
                    if (!(isNumberStart || isHexFraction)) return false
                    startIndex = i
                    // A hex literal cannot end here, because it must still carry its 'p' exponent.
                    if (startIndex > endIndex) return false
                }
            }

            if (!isHex) {
                var i = startIndex
                while (i <= endIndex && (number[i].code - '0'.code).toUShort() < 10u) ++i // skip digits

                val isNumberStart = startIndex != i
                if (i > endIndex) {
                    startIndex = i // we know location of the end of the number
                } else {
                    var isNumberEnd = false
                    if (number[i] == '.') {
                        startIndex = i + 1
                        i = startIndex
                        while (i <= endIndex && (number[i].code - '0'.code).toUShort() < 10u) ++i // skip digits
                        isNumberEnd = startIndex != i
                    }
                    if (!(isNumberStart || isNumberEnd)) { // no digits before or after the point
                        val str = when {
                            // With no digits on either side, the rest must be exactly 3 characters
                            // ("NaN") or 8 ("Infinity"). The text itself is checked next.
                            endIndex == startIndex + 3 - 1 -> "NaN"
                            endIndex == startIndex + 8 - 1 -> "Infinity"
                            else -> return false
                        }
                        // -1 marks a mismatch, which is rejected just below.
                        startIndex = if (StringUtils2.indexOf(number, str, startIndex, false) == startIndex) endIndex + 1 else -1
                    } else {
                        startIndex = i
                    }
                }
                // Fail fast for the obviously incorrect strings
                if (startIndex == -1) return false
                if (startIndex > endIndex) return true
            }

            // Rest of the string should match the following regex
            // (0x)?[\d.]+((e|E|p|P)([+-]?)\d+)?[fFdD]?

            var defaultLocaleStartIndex: Int = startIndex + 1
            // OR-ing with ' ' lowercases, so 'E' and 'e' match, and 'P' and 'p' match.
            val ch: Int = (number[startIndex].code or ' '.code)
            val expectedChar: Int =  (if (isHex) 'p'.code else 'e'.code)

            // startIndex <= endIndex if we are here

            return if (ch != expectedChar)
                // Without an exponent, only one trailing f or d is allowed, and never for hex.
                !isHex && (ch == 'f'.code || ch == 'd'.code)
                        && defaultLocaleStartIndex > endIndex // skip last [dDfF] character and ensure this is the end of the number
            else {
                if (defaultLocaleStartIndex > endIndex) return false
                if (number[defaultLocaleStartIndex] == '+' || number[defaultLocaleStartIndex] == '-') {
                    defaultLocaleStartIndex = startIndex + 2
                    if (defaultLocaleStartIndex > endIndex) return false
                }
                var i = defaultLocaleStartIndex
                while (i <= endIndex && (number[i].code - '0'.code).toUShort() < 10u) {
                    ++i
                }
                if (i == defaultLocaleStartIndex) return false

                // The exponent digits may end the string, or be followed by exactly one f or d, as
                // in "1e5d".
                i > endIndex || i == endIndex && run {
                    val c: Int = number[i].code or ' '.code
                    c == 'f'.code || c == 'd'.code
                }
            }
        }

        @JvmStatic
        public fun String.toDoubleOrNull(): Double? {
            return try {
                if (isParsableDouble(this)) toDouble() else null
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
