/*
 * Pins the date helpers of Utils to concrete values: a day-month-year birth date becomes an ISO
 * date, server dates are shown day first with empty or null input giving an empty string, the
 * integer forms of dates order like the dates themselves, and time differences come back as signed
 * milliseconds.
 */
package ae.branevia.taxidriverapp.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsDatesTest {
    @Test
    public void signInDateOfBirthIsSentAsIsoDate() {
        assertEquals("1990-02-01", Utils.getFormattedDOB("01021990"));
    }

    @Test
    public void serverDatesShowDayFirstAndMissingDatesShowNothing() {
        assertEquals("09-04-2019", Utils.getFormattedDate("2019-04-09"));
        assertEquals("", Utils.getFormattedDate(""));
        assertEquals("", Utils.getFormattedDate(null));
        assertEquals("09-04-2019", Utils.getFormattedDateString("2019-04-09 17:32:10"));
        assertEquals("09-04-2019 05:32 PM", Utils.getLocalDateTime("2019-04-09T17:32:10.44"));
    }

    @Test
    public void dateNumbersSortAsTheDates() {
        assertTrue(Utils.getFormattedDateInt("2019-12-31") < Utils.getFormattedDateInt("2020-01-01"));
        assertTrue(Utils.getFormattedDateInt("2020-01-09") < Utils.getFormattedDateInt("2020-01-10"));
    }

    @Test
    public void timeDifferenceIsFromFirstToSecondInMilliseconds() {
        assertEquals(90 * 60 * 1000L, Utils.getTimeDiffInMS("2019-04-09 11:00:00", "2019-04-09 12:30:00", "yyyy-MM-dd HH:mm:ss"));
        // The sign follows the order of the arguments: 11:01 to 11:00 gives -60000.
        assertEquals(-60 * 1000L, Utils.getTimeDiffInMS("2019-04-09 11:01:00", "2019-04-09 11:00:00", "yyyy-MM-dd HH:mm:ss"));
    }
}
