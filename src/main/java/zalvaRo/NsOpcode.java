/*
 * Defines the numbers of a request/reply message protocol: int opcodes, the byte offsets of a
 * fixed 20-byte message header, and a few status, error, order and argument codes. Names ending in
 * _REQ carry values from 1000 to 1999. Most names ending in _REP carry the request value plus
 * 1000, e.g. 1003 to 2003. A message puts the opcode at offset 0, four more int fields at 4, 8, 12
 * and 16, and its body from offset 20. There are no methods and no state; other classes read these
 * constants or may implement the interface to use them unqualified.
 */
package zalvaRo;

/**
 * Every field here is implicitly public, static and final, so the explicit modifiers change
 * nothing. Each is a compile-time constant that javac copies into the classes using it, so a
 * changed value only takes effect in those classes once they are recompiled.
 */
public interface NsOpcode
{
	////////////////////////////////////////////////////////////////////////////////////////
	// C code Opcode/
	////////////////////////////////////////////////////////////////////////////////////////

	// Request/Reply opcode to bring up the parent from child NVMs
	public static final int NS_START_USER_REP		= 2000;

	////////////////////////////////////////////////////////////////////////////////////////
	// C code Request opcode/
	////////////////////////////////////////////////////////////////////////////////////////

	// Request to save the NVM pid and time in the parent NVM
	public static final int NS_BIND_NVM_REQ 					= 1001;

	// Request to execute the webUrl function in the agent NVM 
	public static final int NS_API_WEB_URL_REQ 					= 1003;

	// Page think time update 
	public static final int NS_API_PAGE_TT_REQ 					= 1004;

	// Start Tx REQ 
	public static final int NS_API_START_TX_REQ				= 1005;

	// End Tx REQ 
	public static final int NS_API_END_TX_REQ					= 1006;

	// END Tx As
	public  static final int NS_API_END_TX_AS_REQ				= 1007;
	
	/**
	 * Its reply is NS_API_GET_TX_TIME_REP, 2008: the request value 1008 plus 1000, as in most
	 * pairs here.
	 */
	public static final int NS_API_GET_TX_TIME_REQ				= 1008;

	/**
	 * Declared before 1009 although its value is higher, so source order is not value order; look
	 * values up by number, not by position, when picking a free opcode.
	 */
	public static final int NS_API_SET_TX_STATUS_REQ				= 1010;

	public static final int NS_API_GET_TX_STATUS_REQ				= 1009;

	/**
	 * NS_API_DEFINE_SYNCPOINT_REQ at 1018 is a separate opcode, and each has its own reply, 2011
	 * and 2018.
	 */
	public static final int NS_API_SYNC_POINT_REQ				= 1011;

	public static final int NS_API_EVAL_STRING_REQ				= 1014;

	public static final int NS_API_SAVE_STRING_REQ				= 1015;

	/**
	 * 1099 is answered by NS_API_END_SESSION_REP, 2099, while the exit-session pair below uses
	 * 1999 and 2999.
	 */
	public static final int NS_API_END_SESSION_REQ				= 1099;

	/**
	 * 2055 is 1000 above NS_NJVM_INCREASE_THREAD_POOL_REQ (1055), which is declared under the
	 * later heading, so one pair can be split across the headed sections.
	 */
	public static final int NS_NJVM_INCREASE_THREAD_POOL_REP	= 2055;

	//Error Msg from NVM
	public static final int NS_NJVM_ERROR_MSG_FROM_NJVM			= 2056;

	/**
	 * Answers NS_NJVM_STOP_USER_REQ, 1097, declared in the later section.
	 */
	public static final int NS_NJVM_STOP_USER_REP				= 2097;

	/**
	 * Integer get/set pair, 1029 and 1030, answered by 2029 and 2030.
	 */
	public static final int NS_API_GET_INT_VAL_REQ				= 1029;

	public static final int NS_API_SET_INT_VAL_REQ				= 1030;

	/**
	 * The flag variants 1012 and 1013 fill the gap between sync point (1011) and plain eval string
	 * (1014); their replies are 2012 and 2013.
	 */
	public static final int NS_API_SAVE_STRING_FLAG_REQ		= 1012;

	public static final int NS_API_EVAL_STRING_FLAG_REQ		= 1013;

	public static final int NS_API_LOG_STRING_REQ				= 1016;

	public static final int NS_API_DEFINE_SYNCPOINT_REQ			= 1018;

	public static final int NS_API_GET_PAGE_STATUS_REQ		= 1019;
	
	/**
	 * 1021 skips 1020, which NS_NJVM_API_CLEANUP_COOKIES_REQ takes in the later section, so a new
	 * value must be checked against every section. No reply constant for this request is declared,
	 * and 2021 is unused.
	 */
	public static final int NS_API_SET_PAGE_STATUS_REQ		= 1021;
	
	/**
	 * Cookie opcodes run 1033 to 1036 here; 1037 is NS_NJVM_API_REMOVE_COOKIE_REQ further down,
	 * and each reply is the value plus 1000.
	 */
	public static final int NS_API_GET_COOKIE_VAL_EX_REQ		= 1033;
	
	public static final int NS_API_SET_COOKIE_VAL_REQ			= 1034;
	
	public static final int NS_API_SET_COOKIE_VAL_EX_REQ		= 1035;
	
	public static final int NS_API_GET_AUTO_COOKIE_MODE_REQ   = 1036;
	
	/**
	 * The three response-message getters take 1038, 1039 and 1040; the matching size getters are
	 * 1041 and 1042 below.
	 */
	public static final int NS_API_URL_GET_BODY_MSG_REQ		= 1038;

	public static final int NS_API_URL_GET_HDR_MSG_REQ		= 1039;

	public static final int NS_API_URL_GET_RESP_MSG_REQ		= 1040;
	
	/**
	 * 1999 is the highest request value; its reply NS_API_EXIT_SESSION_REP is 2999, so the
	 * plus-1000 rule holds at the top of the range.
	 */
	public static final int NS_API_EXIT_SESSION_REQ			= 1999;

	public static final int NS_API_URL_GET_HDR_SIZE_REQ		= 1041;

	public static final int NS_API_URL_GET_BODY_SIZE_REQ		= 1042;
	
	/**
	 * 1045 and 1046, skipped between here and 1047, belong to the websocket-check and
	 * SOAP-security-enable opcodes in the later section.
	 */
	public static final int NS_API_VALIDATE_RESPONSE_CHECKSUM_REQ  = 1043;
	/**
	 * A different opcode from NS_GET_REDIRECT_URL_REQ (1118) even though the names differ only by
	 * prefix, so a sender must pick the one the receiver expects.
	 */
	public static final int NS_API_GET_REDIRECT_URL_REQ			= 1044;
	
	public static final int NS_API_ADD_COOKIE_VAL_EX_REQ       = 1047;
	public static final int NS_API_ADD_COOKIES_REQ				= 1048;
	
	/**
	 * Parameter opcodes 1049 to 1053 each reply at value plus 1000, e.g.
	 * NS_API_PARAMARR_RANDOM_REQ 1053 to 2053.
	 */
	public static final int NS_API_ADVANCE_PARAM_REQ			= 1049;
	public static final int NS_API_PARAM_SPRINTF_EX_REQ		= 1050;
	
	public static final int NS_API_PARAMARR_IDX_REQ			= 1051;
	public static final int NS_API_PARAMARR_LEN_REQ			= 1052;
	public static final int NS_API_PARAMARR_RANDOM_REQ			= 1053;
	/**
	 * The next value, 1055, is NS_NJVM_INCREASE_THREAD_POOL_REQ in the later section, and no
	 * request here takes 1056.
	 */
	public static final int NS_API_CHECK_REPLY_SIZE_REQ		= 1054;
	
	public static final int NS_API_SET_UA_STRING_REQ			= 1057;
	public static final int NS_API_GET_COOKIES_DISALLOWED_REQ	= 1058;
	public static final int NS_API_SET_COOKIES_DISALLOWED_REQ	= 1059;
	
	/**
	 * 1060 to 1062 are answered by 2060 to 2062.
	 */
	public static final int NS_API_GET_USER_IP_REQ				= 1060;
	public static final int NS_API_ADD_USER_DATA_POINT_REQ		= 1061;
	public static final int NS_API_IS_RAMPDOWN_USER_REQ		= 1062;
	
	public static final int NS_API_SET_EMBD_OBJECTS_REQ		= 1063;
	public static final int NS_API_SETUP_SAVE_URL_REQ			= 1064;
	
	public static final int NS_API_FORCE_SERVER_MAPPING_REQ	= 1065;
	
	/**
	 * Keep-alive time set/get, 1066 and 1067, replied to by 2066 and 2067.
	 */
	public static final int NS_API_SET_KA_TIME_REQ				= 1066;
	public static final int NS_API_GET_KA_TIME_REQ				= 1067;
	
	public static final int NS_API_GET_ALL_COOKIES_REQ         = 1068;
	public static final int NS_API_CLICK_API_REQ				= 1069;
	public static final int NS_API_SET_FORM_BODY_EX_REQ		= 1070;
	/**
	 * Not the same opcode as NS_NJVM_API_TRACE_CURRENT_SESS_REQ (1103); the replies are 2071 and
	 * 2103.
	 */
	public static final int NS_API_TRACE_LOG_CURRENT_SESS_REQ	= 1071;
	
	/**
	 * 1072 is absent from this group because NS_NJVM_API_WEB_WEBSOCKET_READ_REQ takes it; form
	 * body is 1073, then double get/set and file path run 1074 to 1076.
	 */
	public static final int NS_API_SET_FORM_BODY_REQ			= 1073;
	public static final int NS_API_GET_DOUBLE_VAL_REQ          = 1074;
	public static final int NS_API_SET_DOUBLE_VAL_REQ			= 1075;
	public static final int NS_API_SET_FILE_PATH_REQ			= 1076;
	
	/**
	 * Timer, RBU, partition and host-id opcodes run 1077 to 1083 without gaps, each with a reply
	 * 1000 higher in the second section.
	 */
	public static final int NS_API_JRMI_SET_START_REQ			= 1077;
    public static final int NS_API_JRMI_SET_END_REQ				= 1078;
    public static final int NS_API_START_TIMER_REQ				= 1079;
    public static final int NS_API_STOP_TIMER_REQ				= 1080;
    public static final int NS_API_SEND_RBU_STATS_REQ			= 1081;
    public static final int NS_API_GET_CURRENT_PARTITION_REQ	= 1082;
    public static final int NS_API_GET_HOST_ID_REQ				= 1083;
    
    /**
     * Query replay and query end, 1084 and 1085, replied to by 2084 and 2085.
     */
    public static final int NS_API_NS_DB_REPLAY_QUERY_REQ       = 1084;
    public static final int NS_API_EXECUTE_QUERY_END_REQ		= 1085;
    
    
    /**
     * From 1088 on, the header, log and websocket opcodes of the later request section take over.
     */
    public static final int NS_API_OUTPUT_MSG_REQ				= 1086;
    public static final int NS_API_GET_RBU_SETTINGS_MSG_REQ		= 1087;
    
    /**
     * The replace opcodes 1124 and 1125 sit just above NS_NJVM_API_SAVE_DATA_EX_REQ (1123).
     */
    public static final int NS_NJVM_API_NS_REPLACE_REQ            = 1124;
    public static final int NS_NJVM_API_XML_REPLACE_REQ           = 1125;
    
    public static final int NS_API_SAVE_DATA_EVAL_REQ       = 1126;
    public static final int NS_API_SAVE_DATA_VAR_REQ        = 1127;
    /**
     * 1128 is the highest request below the exit-session opcode; no reply constant for it is
     * declared.
     */
    public static final int NS_API_RBU_MODE_REQ			    = 1128;
	
	
	
	
	
	////////////////////////////////////////////////////////////////////////////////////////
	// JAVA complete or partial VUGEN compatibe opcode/
	////////////////////////////////////////////////////////////////////////////////////////

	// Request/Reply opcode to bring up a child NVM from parent
	public static final int NS_START_USER_REQ				    = 1000;

	/**
	 * Reply to NS_BIND_NVM_REQ: 1001 plus 1000.
	 */
	public static final int NS_BIND_NVM_REP						= 2001;

	public static final int NS_API_WEB_URL_REP 					= 2003;

	public static final int NS_API_PAGE_TT_REP 					= 2004;

	public static final int NS_API_START_TX_REP 				= 2005;

	public static final int NS_API_END_TX_REP 					= 2006;

	public static final int NS_API_END_TX_AS_REP 				= 2007;

	public static final int NS_API_GET_TX_TIME_REP				= 2008;

	/**
	 * As on the request side, set-status (2010) is declared before get-status (2009).
	 */
	public static final int NS_API_SET_TX_STATUS_REP			= 2010;

	public static final int NS_API_GET_TX_STATUS_REP			= 2009;

	public static final int NS_API_SYNC_POINT_REP				= 2011;

	public static final int NS_API_EVAL_STRING_REP				= 2014;
	
	public static final int NS_API_SAVE_STRING_REP				= 2015;

	public static final int NS_API_END_SESSION_REP				= 2099;

	/**
	 * A request value among the replies: 1055, answered by NS_NJVM_INCREASE_THREAD_POOL_REP, 2055.
	 */
	public static final int NS_NJVM_INCREASE_THREAD_POOL_REQ	= 1055;
	
	/*
	 * Request/Reply opcode for Global Stop (Poll)
	 */
	public static final int NS_NJVM_STOP_USER_REQ				= 1097;
	
	/**
	 * 1098 has no reply constant here; no name takes 2098.
	 */
	public static final int NS_NJVM_EXIT_TEST_REQ				= 1098;

	public static final int NS_API_GET_INT_VAL_REP				= 2029;

	public static final int NS_API_SET_INT_VAL_REP				= 2030;

	public static final int NS_API_EVAL_STRING_FLAG_REP			= 2013;

	public static final int NS_API_SAVE_STRING_FLAG_REP			= 2012;

	public static final int NS_API_LOG_STRING_REP				= 2016;

	public static final int NS_API_DEFINE_SYNCPOINT_REP			= 2018;

	/**
	 * Only the get side of page status has a reply; 2021 is not declared.
	 */
	public static final int NS_API_GET_PAGE_STATUS_REP			= 2019;
	
	public static final int NS_API_GET_COOKIE_VAL_EX_REP		= 2033;
	
	public static final int NS_API_SET_COOKIE_VAL_REP			= 2034;
	
	public static final int NS_API_SET_COOKIE_VAL_EX_REP		= 2035;
	
	public static final int NS_API_GET_AUTO_COOKIE_MODE_REP	= 2036;
	
	public static final int NS_API_URL_GET_BODY_MSG_REP		= 2038;

	public static final int NS_API_URL_GET_HDR_MSG_REP			= 2039;

	public static final int NS_API_URL_GET_RESP_MSG_REP		= 2040;
	
	/**
	 * Answers 1999, the top of the plus-1000 scheme.
	 */
	public static final int NS_API_EXIT_SESSION_REP			= 2999;

	public static final int NS_API_URL_GET_HDR_SIZE_REP		= 2041;

	public static final int NS_API_URL_GET_BODY_SIZE_REP		= 2042;
	
	public static final int NS_API_VALIDATE_RESPONSE_CHECKSUM_REP  = 2043;
	public static final int NS_API_GET_REDIRECT_URL_REP			= 2044;
	
	public static final int NS_API_ADD_COOKIE_VAL_EX_REP		= 2047;

	public static final int NS_API_ADD_COOKIES_REP				= 2048;
	
	public static final int NS_API_ADVANCE_PARAM_REP			= 2049;
	public static final int NS_API_PARAM_SPRINTF_EX_REP	    = 2050;
	
	public static final int NS_API_PARAMARR_IDX_REP			= 2051;
	public static final int NS_API_PARAMARR_LEN_REP			= 2052;
	public static final int NS_API_PARAMARR_RANDOM_REP			= 2053;
	/**
	 * 2054 answers 1054; 2055, the thread-pool reply, is declared in the first section.
	 */
	public static final int NS_API_CHECK_REPLY_SIZE_REP		= 2054;
	
	public static final int NS_API_SET_UA_STRING_REP			= 2057;
	
	public static final int NS_API_GET_COOKIES_DISALLOWED_REP  = 2058;
	public static final int NS_API_SET_COOKIES_DISALLOWED_REP  = 2059;
	
	public static final int NS_API_GET_USER_IP_REP				= 2060;
	public static final int NS_API_ADD_USER_DATA_POINT_REP		= 2061;
	public static final int NS_API_IS_RAMPDOWN_USER_REP		    = 2062;
	
	public static final int NS_API_SET_EMBD_OBJECTS_REP        = 2063;
	public static final int NS_API_SETUP_SAVE_URL_REP			= 2064;
	
	public static final int NS_API_FORCE_SERVER_MAPPING_REP	= 2065;
	
	public static final int NS_API_SET_KA_TIME_REP				= 2066;
	public static final int NS_API_GET_KA_TIME_REP				= 2067;
	
	public static final int NS_API_GET_ALL_COOKIES_REP			= 2068;
	public static final int NS_API_CLICK_API_REP				= 2069;
	
	public static final int NS_API_SET_FORM_BODY_EX_REP	    	= 2070;
	public static final int NS_API_TRACE_LOG_CURRENT_SESS_REP  = 2071;
	
	/**
	 * 2072 is the websocket-read reply in the later reply section, so form body takes 2073.
	 */
	public static final int NS_API_SET_FORM_BODY_REP			= 2073;
	public static final int NS_API_GET_DOUBLE_VAL_REP			= 2074;
	public static final int NS_API_SET_DOUBLE_VAL_REP			= 2075;
	public static final int NS_API_SET_FILE_PATH_REP 			= 2076;
	

	public static final int NS_API_JRMI_SET_START_REP			= 2077;
    public static final int NS_API_JRMI_SET_END_REP				= 2078;
    public static final int NS_API_START_TIMER_REP				= 2079;
    public static final int NS_API_STOP_TIMER_REP				= 2080;
    public static final int NS_API_SEND_RBU_STATS_REP			= 2081;
    public static final int NS_API_GET_CURRENT_PARTITION_REP	= 2082;
    public static final int NS_API_GET_HOST_ID_REP				= 2083;
    
    public static final int NS_API_NS_DB_REPLAY_QUERY_REP       = 2084;
    public static final int NS_API_EXECUTE_QUERY_END_REP        = 2085;
    
    public static final int NS_API_OUTPUT_MSG_REP				= 2086;
    public static final int NS_API_GET_RBU_SETTINGS_MSG_REP		= 2087;
	
    /**
     * Answer the replace requests 1124 and 1125.
     */
    public static final int NS_NJVM_API_NS_REPLACE_REP  			= 2124;
    public static final int NS_NJVM_API_XML_REPLACE_REP 			= 2125;
    
    public static final int NS_API_SAVE_DATA_EVAL_REP       = 2126;
    public static final int NS_API_SAVE_DATA_VAR_REP        = 2127;
    
    /**
     * Answers NS_NJVM_API_SAVE_DATA_EX_REQ, 1123, declared in the later request section.
     */
    public static final int NS_NJVM_API_SAVE_DATA_EX_REP         = 2123;
    
    

	/* message header is as follows:
	   0                   1                   2                   3
	   0 1 2 3 4 5 6 7 8 0 1 2 3 4 5 6 8 7 0 1 2 3 4 5 6 7 8 0 1 2 3 4 5 6 7 8 0 1
	   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
	   |                         opcode                                   |
	   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
	   |                      future usage 1                              |
	   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
	   |                      future usage 2                              |
	   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
	   |                      future usage 3                              |
	   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
	   |                      future usage 4                              |
	   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
	 */
  
	public static final int msgHdrSize = 1024;

  
	/* Proto Message Buffer initial size */
	public final static int protoMsgBufInitialSize = 1024;

	  /* message description: (decimal units)
	fixed message length:
	opcode                         :        4    bytes.
	future usage 1                 :        4    bytes.
	future usage 2                 :        4    bytes.
	future usage 3                 :        4    bytes.
	future usage 4                 :        4    bytes.
	-----------------------------------------------
	message size                   :        20   bytes.
	 */
	public final static int messageSize = 20;

	/**
	 * Byte offset of the opcode; each header field is a 4-byte int, so the offsets below step by 4
	 * from here.
	 */
	public static final int MSG_OPCODE_INDEX			= 0;	

	/**
	 * First of four 4-byte fields after the opcode, covering bytes 4 to 7.
	 */
	public static final int MSG_HDR_FUTURE1_INDEX 		= 4;	

	/**
	 * Bytes 8 to 11.
	 */
	public static final int MSG_HDR_FUTURE2_INDEX 		= 8;	

	/**
	 * Bytes 12 to 15.
	 */
	public static final int MSG_HDR_FUTURE3_INDEX 		= 12;

	/**
	 * Last header field, bytes 16 to 19; it ends where MSG_BODY_START_INDEX begins.
	 */
	public static final int MSG_HDR_FUTURE4_INDEX 		= 16;	  

	/**
	 * Equals messageSize: five 4-byte fields give 5 × 4 = 20, so the body's first byte is at
	 * offset 20. The two are separate constants, so adding a header field means changing both.
	 */
	public static final int MSG_BODY_START_INDEX 		= 20;

	////////////////////////////////////////////////////////////////////////////////////////
	// Error CODE to be indicated by message/
	////////////////////////////////////////////////////////////////////////////////////////
	public static final int CV_FAIL_STATUS_CODE			= -2;

	/**
	 * Positive, unlike the -2 status code above, so the two never match by value.
	 */
	public static final int CV_FAIL_CODE				=  33;

	/* Write a flag value to the session on the server, (start/end). */
	public static final byte NS_API_FLAG_SESSION_RUNNING = 0x01; // (1) The session is up.
	
	/**
	 * Same value as CV_FAIL_STATUS_CODE, -2, so comparing a received code against either constant
	 * gives the same result.
	 */
	public static final int NS_END_SESSION_ERROR_CODE = -2;
  
	/* Kills the particular work thread message buffer from NJVM end */
	public static final int NS_END_WORKTHREAD_ERROR_CODE = -1;
	
	
	
	////////////////////////////////////////////////////////////////////////////////////////
	// C code Request opcode/
	////////////////////////////////////////////////////////////////////////////////////////

	public static final int NS_NJVM_API_REMOVE_COOKIE_REQ				= 1037;
	/**
	 * 1020 lies between the page-status opcodes 1019 and 1021 declared in the first section.
	 */
	public static final int NS_NJVM_API_CLEANUP_COOKIES_REQ				= 1020;
	public static final int NS_NJVM_API_WEB_ADD_HEADER_REQ				= 1088;
	public static final int NS_NJVM_API_WEB_ADD_AUTO_HEADER_REQ			= 1089;
	public static final int NS_NJVM_API_WEB_REMOVE_AUTO_HEADER_REQ		= 1090;
	public static final int NS_NJVM_API_WEB_CLEANUP_AUTO_HEADER_REQ		= 1091;
	/**
	 * The log-event opcode 1092 is declared separately below this list.
	 */
	public static final int NS_NJVM_API_GET_MACHINE_TYPE_REQ				= 1093;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_SEND_REQ           = 1094;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_CLOSE_REQ          = 1095;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_SEARCH_REQ         = 1096;
	/**
	 * 1100 comes right after end-session's 1099.
	 */
	public static final int NS_NJVM_API_SOCKJS_CLOSE_REQ                 = 1100;
	/**
	 * Holds 1070, the same value as NS_API_SET_FORM_BODY_EX_REQ, so a receiver comparing opcodes
	 * cannot tell the two names apart.
	 */
	public static final int NS_NJVM_API_SET_FORM_BODY_EX_REQ             = 1070;
	/**
	 * 1102 to 1104 follow sockjs close at 1100; 1101 is NS_SAVE_VALUE_FROM_FILE_REQ further down.
	 */
	public static final int NS_NJVM_API_SAVE_BINARY_VAL_REQ              = 1102;
	public static final int NS_NJVM_API_TRACE_CURRENT_SESS_REQ              = 1103;
	public static final int NS_NJVM_API_URL_GET_RESP_SIZE_REQ              = 1104;
	/**
	 * Websocket check and read take 1045 and 1072, values skipped in the first section.
	 */
	public static final int NS_NJVM_API_WEB_WEBSOCKET_CHECK_REQ          = 1045;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_READ_REQ           = 1072;
	public static final int NS_NJVM_API_ENABLE_SOAP_WS_SECURITY_REQ      = 1046;
	/**
	 * Disable is 1026; enable is 1046, and NS_NJVM_API_SOAP_WS_SECURITY_REQ is 1022.
	 */
	public static final int NS_NJVM_API_DISABLE_SOAP_WS_SECURITY_REQ     = 1026;
	public static final int NS_NJVM_API_GET_REFERER_REQ                  = 1110;
	public static final int NS_NJVM_API_SET_REFERER_REQ                  = 1111;
	/**
	 * Declared after 1110 and 1111 though lower in value.
	 */
	public static final int NS_NJVM_API_GET_SCHEDULE_PHASE_NAME_REQ      = 1108;
	public static final int NS_NJVM_API_GET_SCHEDULE_PHASE_TYPE_REQ      = 1109;
	//Logs
	public static final int NS_NJVM_API_LOG_EVENT_REQ 			= 1092;
	
	/**
	 * 1105 to 1107 close the gap between 1104 and 1108.
	 */
	public static final int NS_NJVM_API_UPDATE_USER_FLOW_COUNT_REQ = 1105;
	public static final int NS_NJVM_API_GET_REPLAY_PAGE_REQ 	= 1106;
	public static final int NS_NJVM_API_GET_UA_STRING_REQ 		= 1107;
	
	//Transaction ex/end
	public static final int NS_NJVM_API_START_TRANSACTION_EX_REQ       	= 1112;
	/**
	 * The EX transaction opcodes 1112 to 1114 are separate from the plain 1005 to 1007 ones;
	 * replies are 2112 to 2114.
	 */
	public static final int NS_NJVM_API_END_TRANSACTION_EX_REQ 		= 1113;
	public static final int NS_NJVM_API_END_TRANSACTION_AS_EX_REQ	  = 1114;
	
	//HTTP SSL
	public static final int NS_NJVM_API_SET_SSL_SETTINGS_REQ		= 1115;
	/**
	 * SSL set/unset, 1115 and 1116.
	 */
	public static final int NS_NJVM_API_UNSET_SSL_SETTINGS_REQ		= 1116;
	
	//SOAP WS security
	public static final int NS_NJVM_API_SOAP_WS_SECURITY_REQ		= 1022;
	
	/**
	 * 1119, while the compress pair below takes 1027 and 1028, next to disable-SOAP 1026 and below
	 * get-int 1029.
	 */
	public static final int NS_NJVM_API_SAVE_COMMAND_OUTPUT_IN_PARAM_REQ     = 1119;
	public static final int NS_NJVM_API_EVAL_COMPRESS_PARAM_REQ              = 1027;
	public static final int NS_NJVM_API_EVAL_DECOMPRESS_PARAM_REQ            = 1028;
	
	public static final int NS_NJVM_API_SAVE_DATA_EX_REQ         = 1123;
	
	public static final int NS_GET_LINK_HDR_VALUE_REQ 		= 1117;
	public static final int NS_GET_REDIRECT_URL_REQ	  	        = 1118;
	/**
	 * 1101 is out of order in this group, which otherwise uses 1117, 1118, 1120 and 1122; no
	 * constant here takes 1121.
	 */
	public static final int NS_SAVE_VALUE_FROM_FILE_REQ 	= 1101;
	public static final int NS_GET_PARAM_VAL_REQ                 = 1120;
	public static final int NS_SAVE_SEARCH_STRING_REQ	  	        = 1122;
	
	////////////////////////////////////////////////////////////////////////////////////////
	// C code Reply opcode/
	////////////////////////////////////////////////////////////////////////////////////////

	public static final int NS_NJVM_API_REMOVE_COOKIE_REP				= 2037;
	/**
	 * Most replies mirror the requests above at value plus 1000, e.g. cleanup cookies 1020 to
	 * 2020.
	 */
	public static final int NS_NJVM_API_CLEANUP_COOKIES_REP				= 2020;
	public static final int NS_NJVM_API_WEB_ADD_HEADER_REP				= 2088;
	public static final int NS_NJVM_API_WEB_ADD_AUTO_HEADER_REP			= 2089;
	public static final int NS_NJVM_API_WEB_REMOVE_AUTO_HEADER_REP		= 2090;
	public static final int NS_NJVM_API_WEB_CLEANUP_AUTO_HEADER_REP		= 2091;
	public static final int NS_NJVM_API_GET_MACHINE_TYPE_REP				= 2093;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_SEND_REP        = 2094;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_CLOSE_REP       = 2095;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_SEARCH_REP      = 2096;
	public static final int NS_NJVM_API_SOCKJS_CLOSE_REP              = 2100;
	public static final int NS_NJVM_API_SET_FORM_BODY_EX_REP          = 20701;
	public static final int NS_NJVM_API_SAVE_BINARY_VAL_REP           = 2102;
	public static final int NS_NJVM_API_TRACE_CURRENT_SESS_REP           = 2103;
	public static final int NS_NJVM_API_URL_GET_RESP_SIZE_REP              = 2104;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_CHECK_REP       = 2045;
	public static final int NS_NJVM_API_WEB_WEBSOCKET_READ_REP        = 2072;
	public static final int NS_NJVM_API_ENABLE_SOAP_WS_SECURITY_REP   = 2046;
	public static final int NS_NJVM_API_DISABLE_SOAP_WS_SECURITY_REP  = 2026;
	public static final int NS_NJVM_API_GET_REFERER_REP               = 2110;
	public static final int NS_NJVM_API_SET_REFERER_REP               = 2111;
	public static final int NS_NJVM_API_GET_SCHEDULE_PHASE_NAME_REP   = 2108;
    /**
     * 2109 answers 1109.
     */
    public static final int NS_NJVM_API_GET_SCHEDULE_PHASE_TYPE_REP   = 2109;
  //Logs
	public static final int NS_NJVM_API_LOG_EVENT_REP 			= 2092;
	
	public static final int NS_NJVM_API_UPDATE_USER_FLOW_COUNT_REP = 2105;
	public static final int NS_NJVM_API_GET_REPLAY_PAGE_REP 	= 2106;
	public static final int NS_NJVM_API_GET_UA_STRING_REP 		= 2107;
	
	//Transaction ex/end
	public static final int NS_NJVM_API_START_TRANSACTION_EX_REP        = 2112;
	/**
	 * 2113 and 2114 answer the EX end and end-as requests.
	 */
	public static final int NS_NJVM_API_END_TRANSACTION_EX_REP		= 2113;
	public static final int NS_NJVM_API_END_TRANSACTION_AS_EX_REP	= 2114;
		
	//HTTP SSL
	public static final int NS_NJVM_API_SET_SSL_SETTINGS_REP		= 2115;
	public static final int NS_NJVM_API_UNSET_SSL_SETTINGS_REP		= 2116;
	
	//SOAP WS security
	public static final int NS_NJVM_API_SOAP_WS_SECURITY_REP		= 2022;
	
	/**
	 * 2119, 2027 and 2028 answer 1119, 1027 and 1028.
	 */
	public static final int NS_NJVM_API_SAVE_COMMAND_OUTPUT_IN_PARAM_REP       = 2119;
	public static final int NS_NJVM_API_EVAL_COMPRESS_PARAM_REP                = 2027;
	public static final int NS_NJVM_API_EVAL_DECOMPRESS_PARAM_REP              = 2028;
	
	public static final int NS_GET_LINK_HDR_VALUE_REP 			= 2117;
	public static final int NS_GET_REDIRECT_URL_REP	  			= 2118;
	/**
	 * Answers NS_SAVE_VALUE_FROM_FILE_REQ, 1101.
	 */
	public static final int NS_SAVE_VALUE_FROM_FILE_REP 	= 2101;
	public static final int NS_GET_PARAM_VAL_REP  						= 2120;
	public static final int NS_SAVE_SEARCH_STRING_REP	  			= 2122;
	
	/* Special order (for NS_SET_ORDER) */
	public final static int NS_ORD_ALL  = -1;
	/**
	 * Both special orders are negative, -1 for all and -2 for any, so neither equals a zero or
	 * positive value.
	 */
	public final static int NS_ORD_ANY  = -2;
	/**
	 * Argument-kind flag: 1 marks a param, 0 a buffer.
	 */
	public static final int NS_ARG_IS_PARAM = 1;
	public static final int NS_ARG_IS_BUF = 0;
	/**
	 * NS_FROM_START and NS_SAVE_COMPLETE both hold 0, so they are equal by value despite their
	 * different names.
	 */
	public static final int NS_FROM_START = 0;
	public static final int NS_SAVE_COMPLETE = 0;
	
}
