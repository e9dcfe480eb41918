package text.util

// Upper-cases (title-cases) the first character of the input; the rest is kept as it is
object CapitalizeFirst : (String) -> String {
    /**
     * Empty input is returned unchanged; otherwise only the first character may change and the
     * rest is copied as is.
     */
    override fun invoke(input: String): String =
        if (input.isNotEmpty()) {
            buildString {
                val firstChar = input[0]
                append(
                    if (firstChar.isLowerCase()) {
                        var firstCharUpper = firstChar.uppercase()
                        // Some lower-case letters upper-case to more than one character, e.g. 'ß'
                        // gives "SS", which becomes "Ss" here.
                        if (firstCharUpper.length > 1) {
                            // Upper case spans several characters: keep only the first one upper case,
                            // except for 'ŉ', which keeps its full upper-case form
                            if (firstChar != 'ŉ') {
                                firstCharUpper = firstCharUpper[0] + firstCharUpper.substring(1).lowercase()
                            }
                        } else if (firstCharUpper == firstChar.toString().uppercase()) {
                            // Title case differs from upper case for some digraphs, e.g. 'ǆ' gives
                            // 'ǅ' rather than 'Ǆ'.
                            firstCharUpper = Character.toTitleCase(firstChar).toString()
                        }
                        firstCharUpper
                    } else {
                        firstChar.toString()
                    }
                )
                append(input.substring(1))
            }
        } else {
            input
        }
}
