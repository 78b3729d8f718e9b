/*
 * Sends every argument after the first three to the topic and gives each one a numeric header. It
 * then reads back as many messages through a consumer and prints them. If either configure call
 * fails, it prints the collected error text and exits with status 1.
 */
package zalvaRo.Kafka;

import java.util.Properties;

import zalvaRo.JMSConnectionPool.ConnectionConfigKafka;
import zalvaRo.NSApi.JMSKey;

// Calls KafkaApi as the script runtime does: arguments are host, port, topic, then the messages.
public class KafkaApiExample {

	public static void main(String[] args) {
		String host = args[0];
		int port = Integer.parseInt(args[1]);
		String topic = args[2];
		KafkaApi api = new KafkaApi(0);
		JMSKey jmsKey = new JMSKey();

		Properties consumerProperties = new Properties();
		// Set before the consumer is configured, so its fresh group (topic plus "-example") starts
		// at the oldest offset and sees messages put earlier.
		api.setKafkaConf(consumerProperties, "auto.offset.reset", "earliest");
		ConnectionConfigKafka producer = api.configureKafkaProducer(jmsKey, new Properties(), host, port, "", "",
				topic, 1, "all", 10, null);
		ConnectionConfigKafka consumer = api.configureKafkaConsumer(jmsKey, consumerProperties, host, port, "", "",
				topic + "-example", topic, 1, 10, null);
		if (producer == null || consumer == null) {
			System.out.println(jmsKey.getErrMsg());
			System.exit(1);
		}

		for (int i = 3; i < args.length; i++) {
			// The header is the message's 1-based position; for example, args index 3 gives 1.
			api.setMsgHeader(jmsKey, producer, "number", i - 2);
			api.putMsg(jmsKey, producer, "key" + (i - 2), args[i], 1, 10);
		}
		for (int i = 3; i < args.length; i++) {
			System.out.println(api.getMsg(jmsKey, consumer, 10));
		}

		api.closeConnection(jmsKey, producer);
		api.closeConnection(jmsKey, consumer);
	}
}
