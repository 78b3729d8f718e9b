/*
 * Builds one log line by joining class, method, two arguments and message with pipe separators.
 * debugLog prints that line to standard output. stackTraceLog prints it to standard error and then
 * prints the exception's stack trace when one is given.
 */
package pac1.Bean;

public class Log {

	private static String line(String className, String methodName, String arg1, String arg2, String msg) {
		return className + "|" + methodName + "|" + arg1 + "|" + arg2 + "|" + msg;
	}

	public static void debugLog(String className, String methodName, String arg1, String arg2, String msg) {
		System.out.println(line(className, methodName, arg1, arg2, msg));
	}

	public static void stackTraceLog(String className, String methodName, String arg1, String arg2, String msg,
			Throwable exception) {
		System.err.println(line(className, methodName, arg1, arg2, msg));
		if (exception != null) {
			exception.printStackTrace();
		}
	}
}
