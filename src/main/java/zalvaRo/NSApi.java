/*
 * Defines JMSKey, a per-call status object. The Kafka calls fill in its error text, timeout flag
 * and error type name, and callers read them back afterwards.
 */
package zalvaRo;

public class NSApi {

	public static class JMSKey {

		private final StringBuffer errMsg = new StringBuffer();
		private boolean timeout = false;
		/**
		 * Starts empty, so an empty name after a call means no error type was recorded.
		 */
		private String errtxName = "";

		public StringBuffer getErrMsg() {
			return errMsg;
		}

		public boolean isTimeout() {
			return timeout;
		}

		public void setTimeout(boolean timeout) {
			this.timeout = timeout;
		}

		public String getErrtxName() {
			return errtxName;
		}

		public void setErrtxName(String errtxName) {
			this.errtxName = errtxName;
		}
	}
}
