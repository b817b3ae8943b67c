/*
 * Converts between the server's "yyyy-MM-dd kk:mm:ss" text form and display strings, and turns
 * server timestamps into relative labels measured against the device clock. The shared static
 * formatters serve the fixed patterns, while patterns used in only one place are built fresh on
 * each call. Parsing helpers either return null or throw on bad input, and the relative-time
 * helpers swallow errors and return an empty string.
 */
package com.ralteria.letsupapp.util;

import android.content.Context;
import android.util.Log;

import com.ralteria.letsupapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    /**
     * Parses and formats the server text form, so a string made by getServerTimeFromDate parses
     * back to the same second.
     */
    private static final SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);

    private static final SimpleDateFormat readableDateFormat =
            new SimpleDateFormat("d MMM, hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat indiaDateFormat =
            new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat indiaDateFormatWithoutYear =
            new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    private static final String SERVER_FORMAT_TIME_PARSER = "yyyy-MM-dd kk:mm:ss";
    private static final String INDIAN_TIME_PARSER = "d/M/yyyy";
    private static final String INDIAN_TIME_PARSER_WITHOUT_YEAR = "dd MMM";
    private static final String TAG = "DateUtil";

    public static String getServerTimeFromDate(Date date) {
        return simpleDateFormat.format(date);
    }

    public static String getServerTimeFromDate(long millis) {
        return simpleDateFormat.format(new Date(millis));
    }

    public static String getReadableDateTime(Date date) {
        return readableDateFormat.format(date);
    }


    public static String getWeekName(Date date) {
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
    }



    public static String getDisplayDate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);

    }


    public static String getDateWithSlashStream(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);

    }

    public static String getDateWithDashStream(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);

    }



    /**
     * Returns null both for null input and for text that does not match the server pattern, so
     * callers must null-check the result.
     */
    public static Date getServerTimeStupToDate(String date) {
        if (date != null) {
            try {
                return simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Re-renders a server timestamp in "d/M/yyyy" form, with no leading zeros on day or month;
     * null or unparseable input yields null.
     */
    public static String getIndianDateFromServerDate(String date) {
        if (date != null) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(INDIAN_TIME_PARSER, Locale.ENGLISH);
            try {
                return simpleDateFormat1.format(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Picks the first label that matches, in this order: within two hours of now, same calendar
     * day, previous calendar day, then "dd MMM". A parse failure is thrown to the caller rather
     * than caught.
     */
    public static String getBroadcastTimeNews(Context context,String date) throws ParseException {

        Date strDate = simpleDateFormat.parse(date);
        Calendar postCal = Calendar.getInstance();
        postCal.setTime(strDate);

        Calendar currentCal = Calendar.getInstance();
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DATE, -1);
        // The difference is signed, so a post time later than the device clock gives a negative
        // value and lands in the first branch.
        long diff = currentCal.getTime().getTime() - postCal.getTime().getTime();
        // 7200 × 1000 ms is two hours, so a post made 90 minutes ago shows the "now" string even
        // when it falls on the previous calendar day.
        if (diff<=(7200*1000)){
            return context.getString(R.string.now);
        }else if (postCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                    postCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.today);
        } else if (postCal.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
                    postCal.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.yesterday);
        }else {
        // Older posts show only the day and short month name, with no year, so posts from
        // different years can print alike.
        return indiaDateFormatWithoutYear.format(strDate);
        }


    }


    /**
     * The parse pattern here uses kk (1-24), matching the server text form.
     */
    public static String formatToStatusDateType(String date) throws ParseException {

        Date strDate = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH).parse(date);
        Calendar postCal = Calendar.getInstance();
        postCal.setTime(strDate);

        Calendar currentCal = Calendar.getInstance();
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DATE, -1);
        // hh is the 12-hour clock, so a post at 15:05 today prints as "Today, 03:05 PM".
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

        if (postCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                postCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)) {
            //date is today
            return "Today, " + formatter.format(strDate);
        } else if (postCal.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
                postCal.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)) {
            //date is yesterday
            return "Yesterday, " +  formatter.format(strDate);
        }
        // Anything before yesterday, or after today, falls back to "d/M/yyyy".
        return indiaDateFormat.format(strDate);

    }

    /**
     * Turns the elapsed time into a UTC calendar, so MONTH and DATE - 1 count months and days since
     * the epoch. UTC keeps the device zone offset out of the count.
     */
    public static String getTimeAgoNew(Context context, String strDate) {
        try {
            Log.d(TAG, "getTimeAgoNew: serverFormatTime " + strDate);
            Log.d(TAG, "getTimeAgoNew: serverFormatTime " + simpleDateFormat.format(new Date(System.currentTimeMillis())));
            System.out.println("--------------------------------------------------------------------------");
        // Elapsed milliseconds from the parsed server time to now; a parse failure or null input
        // throws and is caught below, giving "".
        long unixyTime = System.currentTimeMillis() - simpleDateFormat.parse(strDate).getTime();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(unixyTime);

        // Example: 40 days elapsed puts the UTC calendar 40 days past the epoch, in its second
        // month, so differenceMonth is 1 and differenceDate is 9, giving the singular month label.
        int differenceMonth = cal.get(Calendar.MONTH);
        int differenceDate = cal.get(Calendar.DATE) - 1;

        long hr = TimeUnit.MILLISECONDS.toHours(unixyTime);
        long min = TimeUnit.MILLISECONDS.toMinutes(unixyTime);
        long sec = TimeUnit.MILLISECONDS.toSeconds(unixyTime);
        // The limit is one millisecond over 365 × 24 × 60 × 60 × 1000, so anything older shows the
        // "d/M/yyyy" date instead of a relative label.
        if (unixyTime > 31536000001L) {
            return getIndianDateFromServerDate(strDate);
        }
        Log.d(TAG, "getTimeAgoNew: mMonth " + differenceMonth);
        if (differenceMonth > 0) {
            if (differenceMonth > 1) {
                return differenceMonth + " " + context.getResources().getString(R.string.txt_months_ago);
            } else {
                return differenceMonth + " " + context.getResources().getString(R.string.txt_month_ago);
            }

        } else {
            Log.d(TAG, "getTimeAgoNew: mDay " + differenceDate);
            if (differenceDate > 0) {
                // In month zero DATE can reach 31, so differenceDate can be 30; 30 / 30 gives 1
                // with the singular month label.
                if (differenceDate > 29) {
                    return (differenceDate / 30) + " " + context.getResources().getString(R.string.txt_month_ago);
                } else {
                    if (differenceDate > 1) {
                        return differenceDate + " " + context.getResources().getString(R.string.txt_days_ago);
                    } else {
                        return context.getResources().getString(R.string.txt_yesterday);
                    }
                }
            } else {
                Log.d(TAG, "getTimeAgoNew: hr " + hr);
                // hr counts whole hours over the full elapsed time, but this branch is only
                // reached when fewer than one full day has passed, so hr stays between 0 and 23.
                if (hr > 0) {
                    if (hr > 1) {
                        return hr + " " + context.getResources().getString(R.string.txt_hours_ago);
                    } else {
                        return hr + " " + context.getResources().getString(R.string.txt_hour_ago);
                    }
                } else {
                    Log.d(TAG, "getTimeAgoNew: min " + min);
                    // Any elapsed time under an hour but at least one second shows "just now";
                    // under one second no branch returns and the method falls through to the empty
                    // string.
                    if (min > 0) {
                        return context.getResources().getString(R.string.txt_just_now);
                    } else {
                        Log.d(TAG, "getTimeAgoNew: sec " + sec);
                        if (sec > 0) {
                            return context.getResources().getString(R.string.txt_just_now);
                        }

                    }
                }
            }
        }
        } catch (Exception e) {
        }
        return "";
    }



    /**
     * Buckets by elapsed time: over a day shows "d MMM, hh:mm a", over an hour shows whole hours,
     * over a minute shows whole minutes, and anything else, including a future time, shows "Just
     * now".
     */
    public static String getTimeAgo(String strDate) {
        try {
            long unixyTime = System.currentTimeMillis() - simpleDateFormat.parse(strDate).getTime();
            if (unixyTime > 24 * 60 * 60 * 1000) {
                return readableDateFormat.format(simpleDateFormat.parse(strDate).getTime());
            } else if (unixyTime > 60 * 60 * 1000) {
                // Integer division already truncates, so 150 minutes (9,000,000 ms) gives
                // 9,000,000 / 3,600,000 = 2 and prints "2 hr ago".
                return (int) Math.floor(unixyTime / (1000 * 60 * 60)) + " hr ago";
            } else if (unixyTime > 60 * 1000) {
                return (int) Math.floor(unixyTime / (1000 * 60)) + " min ago";
            } else {
                return "Just now";
            }
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Uses the same buckets as getTimeAgo, but shows only "d/M/yyyy" once more than a day has
     * passed.
     */
    public static String getTimeAgoOnlyDate(String strDate) {
        try {
            long unixyTime = System.currentTimeMillis() - simpleDateFormat.parse(strDate).getTime();
            if (unixyTime > 24 * 60 * 60 * 1000) {
                return indiaDateFormat.format(simpleDateFormat.parse(strDate).getTime());
            } else if (unixyTime > 60 * 60 * 1000) {
                return (int) Math.floor(unixyTime / (1000 * 60 * 60)) + " hr ago";
            } else if (unixyTime > 60 * 1000) {
                return (int) Math.floor(unixyTime / (1000 * 60)) + " min ago";
            } else {
                return "Just now";
            }
        } catch (Exception e) {
        }

        return "";
    }

    public static int getTimeDifferenceAgo(long timestamp) {
        // Whole hours since the epoch-millisecond timestamp, truncated toward zero, so a timestamp
        // 59 minutes old gives 0 and a future one gives zero or a negative count.
        return (int) Math.floor((System.currentTimeMillis() - timestamp) / (1000 * 60 * 60));
    }

}
