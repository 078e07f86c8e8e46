/*
 * Formats money amounts and millisecond durations as text, and turns doubles and ints into
 * BigDecimal or BigInteger salary values.
 */
package ch.dorreno.suite.shared.commons;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FormatUtils {
    
    public static String formatBigDecimalTo2(BigDecimal bigDecimal) {        
        if (bigDecimal==null)
           bigDecimal=BigDecimal.ZERO;           
        // Null counts as zero. The pattern groups every three digits and keeps two fixed decimals,
        // with HALF_EVEN rounding and the default locale's separators, so 1234.5 prints as
        // 1,234.50 in an English locale.
        DecimalFormat df=new DecimalFormat(",##0.00");
        return df.format(bigDecimal);        
    }
    
    public static String formatBigDecimalToCHF(BigDecimal bigDecimal) {
       return formatBigDecimalTo2(bigDecimal)+" CHF";        
   }
    
    public static BigDecimal getSalaryValueFromDouble(double lohn){
        // Rounds through text to two decimals using DecimalFormat's HALF_EVEN rounding. The root
        // locale's symbols give the point that BigDecimal reads, whatever the default locale.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Example: 1234.5 becomes the text 1234.50 and so a BigDecimal of scale 2.
        return new BigDecimal(df.format(lohn)); 
    }
    
    public static BigInteger getSalaryValueFromInt(int value){
        return BigInteger.valueOf(value); 
    }

    public static String MilliSecToTimeFormatted(long millis) {        
    
        // Peels off hours, then minutes, then seconds, subtracting each from millis; 3723004 ms
        // gives 1:2:3.4. Parts are not zero-padded, and hours do not wrap at 24.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours); 
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis); 
        millis -= TimeUnit.MINUTES.toMillis(minutes); 
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        millis -= TimeUnit.SECONDS.toMillis(seconds); 
           
        return hours+":"+minutes+":"+seconds+"."+millis;
    
        }

    
}
