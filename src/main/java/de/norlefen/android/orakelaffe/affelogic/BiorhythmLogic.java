/*
 * Computes a biorhythm value in percent for a given date. Both that date and today are cut to
 * local midnight, and the days between them set the phase of a sine wave. The wave's period
 * depends on the chosen rhythm.
 */
package de.norlefen.android.orakelaffe.affelogic;

import java.util.Calendar;
import java.util.Date;

public class BiorhythmLogic {

    public static final int BIO_VALUE_PHYSICAL = 1;
    public static final int BIO_VALUE_EMOTIONAL = 2;
    public static final int BIO_VALUE_INTELLECTUAL = 3;

    /**
     * Returns a value from -100 to 100. The days are counted from targetDate to today, and
     * useYesterday moves the count back one day. Example: 7 days with BIO_VALUE_EMOTIONAL gives
     * sin(7*2π/28) = sin(π/2), which is 100.
     */
    public static double getBiorhythm (Date targetDate, int code, boolean useYesterday){

        Calendar birthdate = Calendar.getInstance();
        // The date is cut to midnight so the time of day cannot change the day count.
        birthdate.setTime(targetDate);
        birthdate.set(Calendar.HOUR_OF_DAY, 0);
        birthdate.set(Calendar.MINUTE, 0);
        birthdate.set(Calendar.SECOND, 0);
        birthdate.set(Calendar.MILLISECOND, 0);

        //getToday
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        long birthMillis = birthdate.getTimeInMillis();
        long todayMillis = today.getTimeInMillis();

        // The product is done in int arithmetic; 86,400,000 still fits in an int.
        long millisInADay = (1000 * 60 * 60 * 24);

        //Rounded so that a daylight saving shift between both dates does not lose a day
        long differenceInDays = Math.round((double) (todayMillis - birthMillis)/millisInADay);

        if(useYesterday){
            differenceInDays--;
        }

        double retVal = 0;

        switch(code){
            case BIO_VALUE_EMOTIONAL :
                retVal = Math.sin(differenceInDays*2*Math.PI/28);
                break;
            case BIO_VALUE_INTELLECTUAL :
                retVal = Math.sin(differenceInDays*2*Math.PI/33);
                break;
            case BIO_VALUE_PHYSICAL :
                retVal = Math.sin(differenceInDays*2*Math.PI/23);
                break;
            // An unknown code leaves retVal at 0, so the method returns 0.
            default:
                break;
        }

        //Get the result in percent and not as a number from -1 to 1
        retVal = retVal * 100;

        return retVal;
    }

}
