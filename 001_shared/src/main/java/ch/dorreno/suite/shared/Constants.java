/*
 * Holds only compile-time constants shared across the code: process and domain codes, version
 * strings, notification codes, XML namespaces with their prefixes, configuration property keys
 * with their defaults, Quartz job names and stylesheet names. The class has no methods and no
 * state; other code reads these fields directly. Because every field is a static final primitive
 * or string literal, the Java compiler inlines the values into calling classes, so a changed value
 * only takes effect in code that is recompiled against it.
 */
package ch.dorreno.suite.shared;

/**
 * String constants
 */
public class Constants {

    /** process constants */
    public static final String CONST_PROCESS_ELM = "ELM";
    /**
     * Process codes are three-letter uppercase strings and are compared as exact strings, so their
     * case matters.
     */
    public static final String CONST_PROCESS_KLE = "KLE";
    public static final String CONST_PROCESS_SUA = "SUA";

    /** version constants */
    public static final String VERSION_UNKNOWN = "unknown";
    /**
     * Each version value is an eight-digit string that repeats the digits in its constant name;
     * VERSION_UNKNOWN is the only non-numeric version value.
     */
    public static final String VERSION20051002 = "20051002";
    public static final String VERSION20090803 = "20090803";
    public static final String VERSION20130514 = "20130514";
    public static final String VERSION20180901 = "20180901";
    public static final String VERSION20190301 = "20190301";
    public static final String VERSION20200220 = "20200220";

    /** domain constants */
    public static final String CONST_DOMAIN_AHVAVS = "AHV-AVS";
    /**
     * Except for CONST_DOMAIN_STATISTIC, each value here equals the string of a Domain enum
     * constant. Domain.get("Statistic") returns null, and InstitutionAddress maps "Statistic" to
     * "SwissFederalStatisticalOffice" instead. The strings exist in both places, so editing one
     * copy does not update the other.
     */
    public static final String CONST_DOMAIN_UVGLAA = "UVG-LAA";
    public static final String CONST_DOMAIN_UVGZLAAC = "UVGZ-LAAC";
    public static final String CONST_DOMAIN_KTGAMC = "KTG-AMC";
    public static final String CONST_DOMAIN_FAKCAF = "FAK-CAF";
    public static final String CONST_DOMAIN_TAX = "CantonalTaxAdministration";
    public static final String CONST_DOMAIN_BFS = "SwissFederalStatisticalOffice";
    public static final String CONST_DOMAIN_BVGLPP = "BVG-LPP";
    public static final String CONST_DOMAIN_TAXATSOURCE = "TaxAtSource";
    public static final String CONST_DOMAIN_STATISTIC = "Statistic";
    public static final String CONST_DOMAIN_KUAC = "KU-AC";
    public static final String CONST_DOMAIN_TAXCROSSBORDER = "TaxCrossborder";
    public static final String CONST_DOMAIN_OTHER = "Other";

    /** NotificationCode constants */
    public static final int NOTIFICATION_CODE_ACCEPTANCE_INFO = 9999;
    /**
     * Notification codes are plain ints with no common base. All values in this group and in the
     * consumer group below are distinct, so a code identifies its constant unambiguously.
     */
    public static final int NOTIFICATION_CODE_ACCEPTANCE_ERROR_FREETEXT = 3800;
    public static final int NOTIFICATION_CODE_VALIDATE = 1000;
    public static final int NOTIFICATION_CODE_INVALIDJOBKEY = 1100;
    public static final int NOTIFICATION_CODE_NOTPLAUSIBLE_FREETEXT = 2800;
    public static final int NOTIFICATION_CODE_PLAUSIBILITY_WARNING_FREETEXT = 2850;
    public static final int NOTIFICATION_CODE_WRONG_EIVUPLOAD = 120;
    public static final int NOTIFICATION_CODE_SIGNATURE = 101;
    public static final int NOTIFICATION_CODE_UNSIGNED = 100;
    public static final int NOTIFICATION_CODE_DECRYPTION = 110;

    public static final int NOTIFICATION_CODE_NO_TAX_COMPLETION = 3201;
    public static final int NOTIFICATION_CODE_NO_TAX_ENDPOINTS_NOT_COUPLED = 3202;

    /** ConsumerNotificationCode constants */
    public static final int CONSUMERNOTIFICATION_CODE_DUPLICATE = 5000;
    public static final int CONSUMERNOTIFICATION_CODE_UNKNOWNSUBSTITUTION = 5010;
    public static final String UNEXPECTED_SERVICE_ERROR = "Unexpected service error occurred";
    public static final String SEE_BELOW_FOR_DETAILS_TEXT = "See below for details";

    /** namespace constants */
    public static final String NS_BASE = "http://www.dorreno.ch/schema/";
    /**
     * These are the published namespace URIs for the SOAP 1.1 envelope, the WS-Security extension
     * schema, XML Encryption, XML Signature and the WS-Security utility schema. Each one has a
     * matching prefix constant further down; NS_BASE is the only namespace without one.
     */
    public static final String NS_SOAPENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String NS_WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    public static final String NS_XENC = "http://www.w3.org/2001/04/xmlenc#";
    public static final String NS_DSIG = "http://www.w3.org/2000/09/xmldsig#";
    public static final String NS_WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

    /** UMLAUT STRING constants */
    public static final String CHECK_INTEROP_UMLAUT_STRING_UPPER = "ÄËÖÜÁÉÓÚÀÈÒÙÂÊÔÛ";
    /**
     * Both umlaut strings hold 16 characters, and each lowercase character is the lowercase form
     * of the uppercase character at the same index. Keep the two strings in the same order when
     * editing either one.
     */
    public static final String CHECK_INTEROP_UMLAUT_STRING_LOWER = "äëöüáéóúàèòùâêôû";
    public static final double CHECK_INTEROP_FIRST_OPERAND = 999000000000.0;

    /** Swisscert constants */
    public static final String EIV_HTTPHEADERFIELD = "ELMAgent";
    public static final String WRONGSERVICECALL_MESSAGE = "Did you set the correct service URL?";

    /** context object constants */
    public static final String CONTEXTPROPERTY_NAME_NOTIFICATION = "notifications";
    /**
     * These are plain string keys. MONITORING_REPORT lacks the CONTEXTPROPERTY_NAME_ prefix but
     * belongs to the same group.
     */
    public static final String CONTEXTPROPERTY_NAME_IPADDRESS = "ipAddress";
    public static final String CONTEXTPROPERTY_NAME_REQUEST_DTO = "requestDto";
    public static final String CONTEXTPROPERTY_NAME_JOB_DTO = "jobDto";
    public static final String CONTEXTPROPERTY_NAME_OPERATION_DTO = "operationDto";
    public static final String CONTEXTPROPERTY_NAME_OPERATION = "operation";
    public static final String MONITORING_REPORT = "monitoringReport";

    /** Bean definition constants */
    public static final String BEAN_CONSUMER_CLIENT_LOGGER_OUTHANDLER = "consumerClientLoggerOutInterceptor";
    public static final String BEAN_CONSUMER_CLIENT_LOGGER_INHANDLER = "consumerClientLoggerInInterceptor";

    /**
     * This is the fully qualified class name of the Bouncy Castle JCE provider, and "BC" is the
     * name under which that provider registers with java.security. The class name and the id have
     * to refer to the same provider.
     */
    public static final String JCE_PROVIDER = "org.bouncycastle.jce.provider.BouncyCastleProvider";
    public static final String JCE_PROVIDER_ID = "BC";

    /** PropertyManger constants */
    public static final String PROPERTY_NAME_WSSACCEPTINVALIDTIMESTAMPWITHWARNING = "wss_acceptInvalidTimestampWithWarning";
    /**
     * These three keys name boolean-like switches in the wss_ key family; their values are read
     * from configuration, not held here.
     */
    public static final String PROPERTY_NAME_WSSACCEPTINVALIDSIGNATUREWITHWARNING = "wss_acceptInvalidSignatureWithWarning";
    public static final String PROPERTY_NAME_WSSACCEPTINVALIDSIGNATUREFROMEIVWITHWARNING = "wss_acceptInvalidSignatureFromEIVWithWarning";

    /** PropertyManger constants for watchdog */
    public static final String PROPERTY_NAME_DISABLEWATCHDOG = "watchdog_disabled";
    /**
     * Watchdog keys: interval, timeout and retries pair in order with
     * DEFAULT_CONSUMERPING_INTERVAL, _TIMEOUT and _RETRIES further down.
     */
    public static final String PROPERTY_NAME_CONSUMERPING = "watchdog_interval_ms";
    public static final String PROPERTY_NAME_CONSUMERPINGTIMEOUT = "watchdog_ping_timeout_ms";
    public static final String PROPERTY_NAME_CONSUMERPINGRETRIES = "watchdog_ping_retries";

    public static final String PROPERTY_NAME_IP_ADDRESS_BLACKLIST = "ip_blacklist";
    public static final String PROPERTY_NAME_ALLOW_MISUSED_CERTIFICATES = "allow_misused_certificates";
    public static final String PROPERTY_NAME_VERSION_DISABLED_PREFIX = "version_disabled_";

    public static final String PROPERTY_NAME_MAX_THREADS = "max_threads";
    public static final String PROPERTY_NAME_MAX_INVOKE_PER_URL = "max_per_url_invoke";
    public static final String PROPERTY_NAME_TEST_MODE = "test_mode";
    public static final String PROPERTY_NAME_MONITORINGREPORT_EMAIL = "monitoring_report_email";
    public static final String PROPERTY_NAME_DBCLEANER_MAXAGE = "dbcleaner_entry_age";
    public static final String PROPERTY_NAME_IPLOCKENABLED = "ip_lock_enabled";
    public static final String PROPERTY_NAME_TABLELOCKENABLED = "table_lock_enabled";
    public static final String PROPERTY_NAME_SUACHECKENABLED = "sua_check_enabled";
    public static final String PROPERTY_NAME_SUARENEWTHRESHOLD = "sua_renew_threshold_days";
    /**
     * These two SUA defaults are stored as strings, unlike the int defaults elsewhere in this
     * class, so they have the same type as a raw property value.
     */
    public static final String DEFAULT_SUACHECKENABLED = "1";
    public static final String DEFAULT_SUARENEWTHRESHOLD = "60";

    /* Flood control of ips */
    public static final String PROPERTY_NAME_FLOOD_THRESHOLD = "flood_threshold";
    /**
     * The three flood keys pair in order with the three int defaults 100, 1 and 1000 directly
     * below them.
     */
    public static final String PROPERTY_NAME_FLOOD_INC_REQUESTS = "flood_inc_requests";
    public static final String PROPERTY_NAME_FLOOD_INC_TIME = "flood_inc_time";
    public static final int DEFAULT_FLOOD_THRESHOLD = 100;
    public static final int DEFAULT_FLOOD_INC_REQUEST = 1;
    public static final int DEFAULT_FLOOD_INC_TIME = 1000;

    /** Names and groups for Job and Triggerobjects used by quartz */
    public static final String JOB_NAME_CONSUMERPING = "consumerpingJob";
    /**
     * Quartz identifies jobs and triggers by a name together with a group, so each name constant
     * here has a group constant beside it.
     */
    public static final String JOB_GROUP_CONSUMERPING = "consumerpingJobGroup";
    public static final String TRIGGER_NAME_CONSUMERPING = "consumerpingJobTrigger";
    public static final String TRIGGER_GROUP_CONSUMERPING = "consumerpingJobTriggerGroup";

    /* Default values for application.properties properties */
    public static final int DEFAULT_CONSUMERPING_INTERVAL = 900000; // 15min
    /**
     * In the same milliseconds unit as the interval above, 30000 is 30 seconds.
     */
    public static final int DEFAULT_CONSUMERPING_TIMEOUT = 30000;
    public static final int DEFAULT_CONSUMERPING_RETRIES = 1;

    /* Consumer timeout calculation */
    public static final String PROPERTY_NAME_CONSUMERTIMEOUT_THRESHOLD = "consumer_timeout_threshold";
    /**
     * The threshold, increment-persons and increment-time keys pair in order with the defaults
     * 2000, 50 and 3000 below.
     */
    public static final String PROPERTY_NAME_CONSUMERTIMEOUT_INCREMENT_PERSONS = "consumer_timeout_increment_persons";
    public static final String PROPERTY_NAME_CONSUMERTIMEOUT_INCREMENT_TIME = "consumer_timeout_increment_time";
    public static final int DEFAULT_CONSUMER_TIMEOUT_THRESHOLD = 2000;
    public static final int DEFAULT_CONSUMER_TIMEOUT_INCREMENT_PERSONS = 50;
    public static final int DEFAULT_CONSUMER_TIMEOUT_INCREMENT_TIME = 3000;

    /* Context properties */
    public static final String CONSUMER_RESPONSE_INPUTSTREAM = "consumerResponseInputStream";

    /** Stylesheets */
    public static final String STYLESHEET_PLAUSIBILITY = "Plausibility";
    /**
     * Stylesheet names are bare identifiers with no path or file extension.
     */
    public static final String STYLESHEET_PARTNERFILTER = "Partnerfilter";
    public static final String STYLESHEET_GETADDRESSEES = "GetAddressees";
    public static final String STYLESHEET_ANONYMIZE = "Anonymize";
    public static final String STYLESHEET_PREPAREHASH = "PrepareHash";
    public static final String STYLESHEET_STORYTHREAD = "StoryThread";

    /** Standardreceiver identifier */
    public static final String CONST_STDRECEIVER = "stdreceiver";

    /** namespace prefix */
    public static final String NS_SOAPENV_PRAEFIX = "soap";
    /**
     * Each prefix pairs with a namespace constant above: soap with NS_SOAPENV, wsse with NS_WSSE,
     * wsu with NS_WSU, xenc with NS_XENC and dsig with NS_DSIG.
     */
    public static final String NS_WSSE_PRAEFIX = "wsse";
    public static final String NS_WSU_PRAEFIX = "wsu";
    public static final String NS_XENC_PRAEFIX = "xenc";
    public static final String NS_DSIG_PRAEFIX = "dsig";

    public static final String INSTITUTION_NAME = "Example Vendor";
    public static final String USERAGENT_CERTIFICATE = "9999.99";
    /**
     * USERAGENT_PRODUCER currently holds the same text as INSTITUTION_NAME, but the two are
     * separate constants, so changing one does not change the other.
     */
    public static final String USERAGENT_PRODUCER = "Example Vendor";

}
