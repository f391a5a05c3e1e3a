package co.fentetia.legacy.synchronization.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import co.fentetia.legacy.exception.DatabaseException;
import co.fentetia.legacy.utilities.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ReadersDatabaseStatus {
    private HashMap<String, Integer> thresholdsByTable;
    private DatabaseHelper databaseHelper;

    public ReadersDatabaseStatus() {
        thresholdsByTable = new HashMap<>();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. On a parse failure the calendar stays
     * at the current time, giving about 0. A future date also returns 0.
     */
    private static long secondsSince(final String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;

        try {
            date = format.parse(dateString);
        } catch (final ParseException e) {
            Logger.recordException(new DatabaseException(e), "Something wrong in the parsing date");
        }

        final Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        final long timestamp = System.currentTimeMillis() - calendar.getTimeInMillis();

        return (timestamp >= 0) ? timestamp / 1000 : 0;
    }

    private void initThresholds() {
        thresholdsByTable.put("sms_history", -1);
        thresholdsByTable.put("location_history", 1);
        thresholdsByTable.put("telephony_history", 10);
        thresholdsByTable.put("app_info_history", 9);
    }

    @SuppressLint("Range")
    public Decision evaluate(final Context context) {

        long days = 0;
        initThresholds();
        databaseHelper = DatabaseHelper.getInstance(context);

        String minDate;
        final String[] columns = {"min(created_date)"};

        // The decision depends on the age in days of the oldest entry of each table
        for (final String table : thresholdsByTable.keySet()) {
            final Cursor cursor = databaseHelper.query(table, columns, null);
            cursor.moveToFirst();
            minDate = cursor.getString(cursor.getColumnIndex(columns[0]));
            cursor.close();
            if (minDate != null) {
                days = secondsSince(minDate) / 86400;
            }

            if (days > 30) {
                return Decision.KILL;
            }
            if (days > 3) {
                return Decision.RANDOMIZE;
            }
        }
        return Decision.NONE;
    }

    public enum Decision {
        KILL, RANDOMIZE, NONE
    }
}
