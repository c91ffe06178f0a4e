/*
 * Holds the compiled patterns and the time zone used to read cookie expiry dates, each created
 * once and shared.
 */
package app.net

import java.util.TimeZone
import java.util.regex.Pattern

// The patterns ComposeBaseItem.parseHttpDate matches the tokens of a cookie's expiry date with:
// each captures its field and lets trailing non-digits through.

@JvmField
val YEAR_PATTERN_HOLDER: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")

/** Month names sit 4 characters apart, starting at index 5, so indexOf(name) / 4 is 1..12. */
@JvmField
val MONTH_PATTERN_HOLDER: Pattern =
    Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

/**
 * "09," captures "09"; any one or two digits match, 45 included.
 */
@JvmField
val DAY_PATTERN_HOLDER: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

/**
 * "23:59:07 " captures 23, 59 and 07.
 */
@JvmField
val TIME_PATTERN_HOLDER: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

/** Cookie dates are in GMT. */
@JvmField
val GMT_ZONE_HOLDER: TimeZone = TimeZone.getTimeZone("GMT")
