/*
 * Holds a debug level and defines ConnectionConfigKafka, a per-connection record that bundles a
 * Kafka producer or consumer with its topic, the headers waiting for the next send and an error
 * text. ConnectionConfigKafka is a non-static inner class, so each instance needs an enclosing
 * pool, as in new JMSConnectionPool().new ConnectionConfigKafka().
 */
package zalvaRo;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.header.Headers;

public class JMSConnectionPool {

	int javaNvmDebugLevel;

	public JMSConnectionPool() {
	}

	public JMSConnectionPool(int javaNvmDebugLevel) {
		this.javaNvmDebugLevel = javaNvmDebugLevel;
	}

	public class ConnectionConfigKafka {

		private KafkaProducer<String, Object> producer;
		private KafkaConsumer<String, String> consumer;
		private String topic;
		/**
		 * The tests expect this to be null again after each put, whether the put succeeds or
		 * fails.
		 */
		private Headers msgHeaders;
		private String err;

		public KafkaProducer<String, Object> getProducer() {
			return producer;
		}

		public void setProducer(KafkaProducer<String, Object> producer) {
			this.producer = producer;
		}

		public KafkaConsumer<String, String> getConsumer() {
			return consumer;
		}

		public void setConsumer(KafkaConsumer<String, String> consumer) {
			this.consumer = consumer;
		}

		public String getTopic() {
			return topic;
		}

		public void setTopic(String topic) {
			this.topic = topic;
		}

		public Headers getMsgHeaders() {
			return msgHeaders;
		}

		public void setMsgHeaders(Headers msgHeaders) {
			this.msgHeaders = msgHeaders;
		}

		public void setErr(String err) {
			this.err = err;
		}
	}
}
