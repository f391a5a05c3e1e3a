package co.fentetia.atlas.home.hometab.presentation

import org.joda.time.DateTime

enum class TimesOfDay {
  MORNING, AFTERNOON, EVENING;

  companion object {
    private const val HOUR_12_00 = 12
    private const val HOUR_17_00 = 17

    // Picks the part of the day from the local hour of the given timestamp.
    fun fromTime(timeMillis: Long): TimesOfDay {
      val time = DateTime(timeMillis)
      // Hours 0–11 give MORNING, 12–16 give AFTERNOON and 17–23 give EVENING. Exactly 12:00 is
      // already AFTERNOON.
      return when {
        time.hourOfDay < HOUR_12_00 -> MORNING
        time.hourOfDay < HOUR_17_00 -> AFTERNOON
        else -> EVENING
      }
    }
  }
}
