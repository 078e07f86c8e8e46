/*
 * Writes a block of diagnostic lines to the log when the servlet context starts: host and JVM
 * details, the operating system name read from /etc, container information and the application
 * version. contextInitialized runs checkEnv, checkTomcat and checkApp in that order, between start
 * and end marker lines. Every failure inside these steps is caught and logged, so startup always
 * continues. Shutdown does nothing.
 */
package ch.dorreno.suite.shared;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DebugPropertiesStartupListener implements ServletContextListener {

    private static final transient Logger LOG = LoggerFactory.getLogger(DebugPropertiesStartupListener.class.getName());

    public void contextInitialized(ServletContextEvent sce) {
        LOG.info("*** START STARTUP CHECKS ***");
        checkEnv();
        checkTomcat(sce);
        checkApp(sce);
        LOG.info("*** END STARTUP CHECKS ***");
    }

    public void contextDestroyed(ServletContextEvent sce) {
    }

    private void checkEnv() {
        try {
            InetAddress addr = InetAddress.getLocalHost();
            String hostname = addr.getHostName();
            LOG.info("\thostname: " + hostname);
        }
        catch (UnknownHostException ex) {
            LOG.warn("Hostname can not be resolved");
        }
        // The JVM and OS details come from standard system properties; a missing property is
        // printed as "null".
        LOG.info("\trunning with: " + System.getProperty("java.vendor") + " " + System.getProperty("java.version") + " (" + System.getProperty("java.home") + ")");
        LOG.info("\trunning on: " + System.getProperty("os.name") + " " + System.getProperty("os.version") + " (" + System.getProperty("os.arch") + ")");

        final File dir = new File("/etc/");
        // The empty array is the default, so the loop below is skipped when /etc does not exist.
        File[] fileList = new File[0];

        if (dir.exists()) {
            fileList = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    // Only these two release-file names are read; any other file in /etc is
                    // ignored.
                    return filename.equals("system-release") || filename.equals("os-release");
                }
            });
        }
        StringBuilder sb = new StringBuilder();
        for (File f : fileList) {
            try {
                BufferedReader myReader = new BufferedReader(new FileReader(f));
                String strLine = null;
                while ((strLine = myReader.readLine()) != null) {
                    // A PRETTY_NAME line contributes its text after the first '=', with any quotes
                    // kept. For example, PRETTY_NAME="Example OS 1" appends "Example OS 1"
                    // together with its quote characters. A line without '=' is appended whole,
                    // and every other key=value line is skipped. Text from both files is
                    // concatenated with no separator.
                    if (strLine.startsWith("PRETTY_NAME=")) {
                        sb.append(strLine.substring(strLine.indexOf("=") + 1));
                    }
                    else if (!strLine.contains("=")) {
                        sb.append(strLine);
                    }
                }
                myReader.close();
            }
            catch (Exception e) {
                LOG.error("can not read os vendor", e);
            }
        }
        LOG.info("\tos vendor: " + sb.toString());

    }

    private void checkTomcat(ServletContextEvent sce) {
        LOG.info("\tTomcat version: " + sce.getServletContext().getServerInfo());
        LOG.info("\tCatalina home: " + System.getProperty("catalina.home"));
        LOG.info("\tCatalina base: " + System.getProperty("catalina.base"));
    }

    private void checkApp(ServletContextEvent sce) {
        LOG.info("\tContext path: " + sce.getServletContext().getContextPath());
        Properties properties = new Properties();
        InputStream resourceAsStream = null;
        try {
            resourceAsStream = DebugPropertiesStartupListener.class.getResourceAsStream("/application.properties");
            // If the resource is missing, getResourceAsStream returns null and load throws. The
            // Throwable catch absorbs this, so the properties stay empty.
            properties.load(resourceAsStream);
        }
        catch (Throwable e) {
            LOG.warn("could not load application.properties");
        }finally {
            if (resourceAsStream != null) {
                try {
                    resourceAsStream.close();
                }
                catch (IOException e) {
                    // ignore exception
                }
            }
        }
        // When the file or the key is missing, get returns null and the log shows "App Version:
        // null".
        LOG.info("\tApp Version: " + properties.get("userAgentType.version"));
    }
}
