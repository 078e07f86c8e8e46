/*
 * Helpers for file names, path separators and directories, built on Apache Commons IO. The class
 * extends FileUtils, so FileUtils' static methods can be reached through it. exists and
 * makeDirectory are the building blocks: the temp-directory and create-if-missing helpers call
 * makeDirectory, which checks exists before creating. Several string helpers catch every exception
 * and return the input or zero instead.
 */
package ch.dorreno.suite.shared.commons;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;

import org.apache.commons.io.FileUtils;

public class FileUtil extends FileUtils {

    public static String filenameWithoutExtension(String filename) {
        String result = filename;
        // Uses the last dot, so a.tar.gz gives a.tar, and a name without a dot comes back
        // unchanged.
        int    dotIndex = filename.lastIndexOf('.');
        if (dotIndex > -1) {
            result = filename.substring(0, dotIndex);
        }
        return result;
    }

    /**
     * Precondition: filename must not be null
     * 
     * @param filename
     *            name of the file to check
     * @return true if the file exists, false otherwise
     */
    public static boolean exists(String filename) {
        File file = new File(filename);
        return file.exists();
    }

    public static String getTempDir() throws IOException {

        String tempDir;

        // Windows with os.version 6.0 or higher uses APPDATA; other systems use a temp folder
        // under the canonical working directory.
        if (System.getProperty("os.name").contains("Win") && Double.parseDouble(System.getProperty("os.version")) >= 6.0) {
            tempDir = System.getenv("APPDATA") + "/Viewgen/temp";
        } else {
            File currentDir = new File(".");
            tempDir = currentDir.getCanonicalPath() + File.separator + "temp";
        }

        // Creates the directory if needed. A failed creation is not reported, and the path is
        // returned anyway.
        makeDirectory(tempDir);

        return tempDir;
    }

    public static boolean makeDirectory(String directory) {
        File dir = new File(directory);
        // True when the path already exists, even as a plain file, or when mkdirs created it
        // together with any missing parents.
        return exists(directory) || dir.mkdirs();
    }
    
    // Ersetze "\" durch "/"
    public static String backSlashToSlash(String inputStr) {
        String resultat;
        try {
           // quoteReplacement turns the backslash into an escaped pair, which as a regex matches
           // one literal backslash. A null input falls to the catch and comes back as null.
           resultat=inputStr.replaceAll(Matcher.quoteReplacement("\\"), "/");
        } catch (Exception e) {
           resultat=inputStr;
        }
        return resultat;       
    }
    
    // Ersetze "/" durch "\", nur wenn der Dateiseparator "\" ist
     public static String slashToBackSlash(String inputStr) {
         String resultat;
         try {
            if (File.separator.equals("\\"))
               resultat = inputStr.replaceAll("/", Matcher.quoteReplacement("\\"));
            else
               resultat=inputStr;
         } catch (Exception e) {
            resultat=inputStr;
         }
         return resultat;
     }
      

    public static int numberOfFiles(String directory) {
        try {
            // Null extensions mean every file, and false means no recursion into subfolders. A
            // missing directory or any other failure gives 0.
            return FileUtils.listFiles(new File(directory), null, false).size();
        } catch (Exception e) {
            return 0;
        }
    }

    // Absolut ist ein Pfad mit Laufwerksangabe (z.B. "C:/" oder "C:\") oder einem führenden "/"
    public static boolean isPathRelativ(String path) {
        // Looks at the characters at positions 1 and 2: C:/x gives :/ and counts as absolute,
        // while docs/a gives oc and counts as relative. A path shorter than three characters
        // throws.
        String winAbsIndicator = path.substring(1, 3);
        return !winAbsIndicator.contains(":/") && !winAbsIndicator.equals(":\\") && !path.startsWith("/");
    }

    public static void createDirectoryForFileIfNotExists(String filename) {
    	File f=new File(filename);
    	String path=f.getPath();
    	
    	if ((!Utils.isNullOrEmpty(path)) && (null != f.getParent())) {
    		 // parent kann NULL sein, wenn nur ein Dateiname ohne Verzeichnis angegeben ist
    		 if (!exists(f.getParent()))
    			 makeDirectory(f.getParent()); 		 
    	} 		  	
    }
    
    public static void createDirectoryIfNotExists(String dirPath) {
          // Does the same as makeDirectory but ignores its result.
          if (!exists(dirPath))
            makeDirectory(dirPath);        
    }
    
}
