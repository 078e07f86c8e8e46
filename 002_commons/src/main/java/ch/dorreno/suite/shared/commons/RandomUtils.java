/*
 * Generates random test values: numbers, strings, text, salary amounts, identifiers in fixed
 * formats and person names. Every random value builds on randomInRange, which creates a new
 * java.util.Random on each call and excludes its upper bound. The string builders pass their
 * results through doTrim. getRandomSVNr appends a check digit that getPruefziffer computes from
 * the digits already drawn.
 */
package ch.dorreno.suite.shared.commons;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class RandomUtils {

    // random value from min (inclusive) to max (exclusive)
    public static int randomInRange(int min, int max) {
        Random randomGenerator = new Random();

        int diff=Math.abs(max - min);
        // Equal bounds give min, so randomInRange(3, 3) is 3 rather than the exception nextInt(0)
        // would throw.
        if(diff>0)
         return randomGenerator.nextInt(diff) + min;
        else
         return min;
    }
    
    public static BigDecimal randomInRangeBigDecimal(int min, int max) {
        // The result is an integer with scale 0.
        return BigDecimal.valueOf(RandomUtils.randomInRange(min, max));
    }
    
    
    public static boolean randomTrueFalse() {
        int zahl=randomInRange(0, 10);
        // Values 5 to 9 out of 0 to 9 give true, so each outcome has a 1 in 2 chance.
        return (zahl>4);
    }

    public static double randomInRangeDouble(int min, int max) {
        int zahl=randomInRange(min, max);
        int zehner=randomInRange(0, 9);
        // Example: zahl 7 and zehner 3 give about 7.35; the fixed 0.05 puts each result midway
        // between two tenths.
        return zahl + 0.1*zehner+0.05;
    }

    public static String randomString(int minAsciiCode, int maxAsciiCode, int anzChar) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < anzChar; i++) {
            // Each character code is drawn from minAsciiCode up to, but not including,
            // maxAsciiCode.
            stringBuilder.append((char) randomInRange(minAsciiCode,maxAsciiCode));
        }
        // doTrim only shortens the text when the code range reaches the space character or below.
        return doTrim(stringBuilder.toString());
    }
    
    public static String randomZahlenAsString(int anzChar) {
        return randomString(48, 57, anzChar);        
    }
    
    public static String randomStringBuchstZahlen(int anzChar) {
        StringBuilder stringBuilder=new StringBuilder();;     
        int laenge=0;
        int anz=0;
        
        // Chunks of 0 to 2 characters are appended until their count exceeds anzChar, so at least
        // anzChar + 1 characters exist. The return then keeps characters 1 to anzChar - 1, for
        // example 4 characters when anzChar is 5.
        while (anz<=anzChar) {
            laenge=randomInRange(0,3); 
            switch (randomInRange(1,3)) {           
            case 1:  stringBuilder.append(randomString(65,90,laenge)); break;
            case 2:  stringBuilder.append(randomString(97,122,laenge)); break;
            default: stringBuilder.append(randomZahlenAsString(laenge)); 
            }  
            anz=anz+laenge;
        }
     
        // Evtl. Blank am Anfang
        return doTrim(stringBuilder.toString().substring(1, anzChar));                    
    }
    
    public static String randomText(int anzChar) {
        StringBuilder stringBuilder=new StringBuilder();;     
        int laenge=0;
        int anz=0;
        
        while (anz<=anzChar) {
            // Word lengths run from 2 to 19, and each word from randomStringBuchstZahlen is one
            // character shorter; anz adds one per word for the space. Text shorter than anzChar is
            // returned whole, while longer text is cut to characters 1 to anzChar - 1 and trimmed.
            laenge=randomInRange(2,20); 
            stringBuilder.append(randomStringBuchstZahlen(laenge)).append(" ");
            anz=anz+laenge+1;
        }
        
        String resultat=stringBuilder.toString().trim();
        if (resultat.length()<anzChar) 
           return doTrim(resultat);
        else
           return doTrim(resultat.substring(1, anzChar).trim());       
    }
  

    private static boolean isTrimmed(String str) {
        return str.equals(str.trim());
    }

    private static String doTrim(String str) {
        int i=0;
        // Trims until the text equals its own trim, at most 100 times; reaching that limit prints
        // the text to standard output.
        do {
         str=str.trim();   
         i++; 
        } while (!isTrimmed(str) && (i<100));
        
        if (i>=100)
           System.out.println("Fehler in doTrim: '"+str+"'");
        
        return str;
    }
       
    public static BigDecimal getSalaryValueFromRange(int min, int max) {        
        // the root locale's point, which BigDecimal reads, whatever the default locale
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Example: about 7.35 from randomInRangeDouble formats as 7.35. BigDecimal.valueOf goes
        // through Double.toString, and the two-decimal format drops any trailing binary rounding
        // digits.
        String bdStr=df.format(BigDecimal.valueOf(randomInRangeDouble(min, max)));        
        return new BigDecimal(bdStr);
    }


    public static String randomInsurcanceCode() {
        // One character from the 65 to 90 code range, followed by one character from
        // randomZahlenAsString.
        return RandomUtils.randomString(65,90,1)+RandomUtils.randomZahlenAsString(1);
    }
    
    public static String randomUIDBFS() {
        // CHE-123.123.123
        return "CHE-"+RandomUtils.randomZahlenAsString(3)+"."+RandomUtils.randomZahlenAsString(3)+"."+RandomUtils.randomZahlenAsString(3);
    }
    
    public static String randomUIDEHRA() {
        // CH-234.2.345.234-2
        return "CH-"+RandomUtils.randomZahlenAsString(3)+"."+RandomUtils.randomZahlenAsString(1)+"."+RandomUtils.randomZahlenAsString(3)+"."+RandomUtils.randomZahlenAsString(3)+"-"+RandomUtils.randomZahlenAsString(1);
    }

    public static String getRandomSVNr() {
      // Uses a random three-digit prefix rather than the fixed one.
      return getRandomSVNr(false);
    }  
      
    // Liefert einen String mit der SVNr im Format 123.1234.1234.12 zurück
    public static String getRandomSVNr(boolean onlyCHSVNr) {
        String str = "";
        // Either the fixed prefix 756 or one from 100 to 999, then two four-digit groups and a
        // single digit. Together these give the 15-character, 12-digit input that getPruefziffer
        // needs.
        if (onlyCHSVNr)
          str += "756.";        
        else
          str += randomInRange(100, 1000) + ".";
        
        str += randomInRange(1000, 10000) + "." + randomInRange(1000, 10000) + "."
                    + randomInRange(0, 10);
        // The check digit follows the last digit directly, giving the form ddd.dddd.dddd.dd.
        String pruefZiffer = getPruefziffer(str);
        str += pruefZiffer;
        return str;
    }

    // Erwartet einen String der SVNr ohne Pruefziffer im Format 123.1234.1234.1
    // Rückgabewert ist die Pruefziffer als String
    private static String getPruefziffer(String str) {

        int[] svNr = new int[12];
        int j = 0;
        // Reads positions 0 to 14 and skips dots, so exactly 12 digits land in svNr; a shorter
        // string throws.
        for (int i = 0; i <= 14; i++) {
            if (str.charAt(i) != '.') {
                svNr[j] = str.charAt(i) - 48;
                j = j + 1;
            }
        }
        int summe = 0;
        for (int i = 0; i < 12; i++) {
            // Digits at odd positions count three times and the others once.
            if (i % 2 == 1)
                summe = summe + 3 * svNr[i];
            else
                summe = summe + svNr[i];
        }

        // The digit is the distance from the sum up to the next multiple of ten: 47 gives quotient
        // 5 and digit 3, while 50 keeps quotient 5 and gives 0, so the digit is always 0 to 9.
        int quotient = summe / 10;
        if (quotient < summe / 10.0)
            quotient = quotient + 1;
        int pruefziffer = quotient * 10 - summe;

        return String.valueOf(pruefziffer);
    }

    public static String createRandomPersonName() {
        // randomize first name
        String personName = "";
        // A title with first name and then a surname are each picked by randomInRange(1, 3).
        switch (RandomUtils.randomInRange(1, 3)) {
        case 1:
            personName = "Herr Hans";
            break;
        case 2:
            personName = "Herr Peter";
            break;
        default:
            personName = "Frau Am\u00e9lia";
            break;
        }

        // randomize last name
        switch (RandomUtils.randomInRange(1, 3)) {
        case 1:
            personName = personName + " M\u00fcller";
            break;
        case 2:
            personName = personName + " Meyer";
            break;
        default:
            personName = personName + " H\u00f6ffler-Gr\u00e4nicher";
            break;
        }
        return personName;
    }
    
    

}
