/*
 * Wraps Apache Kafka producers and consumers for a pooled caller. Each configure method fills the
 * caller's Properties, builds the client, checks that the brokers answer by listing topics through
 * a short-lived AdminClient, and returns a ConnectionConfigKafka holding the client and topic. On
 * failure it returns null after recording the error on the JMSKey. setMsgHeader stages
 * Java-serialized header values on that object, and the next putMsg sends and clears them. getMsg
 * polls and reads header values back through a class-restricted stream. Asynchronous send failures
 * reach putMsg through the static err string, with both sides locking on TestCallback.class.
 */
package zalvaRo.Kafka;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.ListTopicsOptions;
import org.apache.kafka.clients.admin.ListTopicsResult;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.KafkaException;
import org.apache.kafka.common.header.Header;
import org.apache.kafka.common.header.Headers;
import org.apache.kafka.common.header.internals.RecordHeader;
import org.apache.kafka.common.header.internals.RecordHeaders;

import pac1.Bean.Log;

import zalvaRo.JMSConnectionPool;
import zalvaRo.JMSConnectionPool.ConnectionConfigKafka;
import zalvaRo.NSApi.JMSKey;

public class KafkaApi {

	/**
	 * Above 0 turns on Log.debugLog calls; above 1 also prints extra detail to standard output.
	 */
	int javaNvmDebugLevel;
	private final String className = "KafkaApi";
	/**
	 * Shared by all instances: TestCallback writes the short class name of a failed send's
	 * exception, and putMsg reads and resets it under the TestCallback.class lock.
	 */
	static String err = "";
	/**
	 * Only ever set to true, in configureKafkaConsumer when a schema registry is given; getMsg
	 * uses it to choose between returning a map or a string.
	 */
	boolean isTypeAvro = false;

	/**
	 * Class names that headerInputStream will resolve; "[B" is the JVM name of byte[]. Reading an
	 * Integer also resolves the descriptor of its serializable superclass, so java.lang.Number
	 * must be listed for the numeric wrappers to load.
	 */
	private static final Set<String> HEADER_VALUE_CLASSES = new HashSet<String>(Arrays.asList(
			"java.lang.Number", "java.lang.Integer", "java.lang.Float", "java.lang.Double", "java.lang.Long",
			"java.lang.Short", "java.lang.String", "java.lang.Character", "[B"));

	/**
	 * The returned stream checks each class descriptor against HEADER_VALUE_CLASSES before
	 * resolving it, and refuses every proxy class. A header holding, for example, a java.util.Date
	 * fails with InvalidClassException, which getMsg's outer catch records.
	 */
	private static ObjectInputStream headerInputStream(ByteArrayInputStream bais) throws IOException {
		return new ObjectInputStream(bais) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// The check runs before super.resolveClass, so a class not in the set is never
				// resolved.
				if (!HEADER_VALUE_CLASSES.contains(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "Unsupported header value type");
				}
				return super.resolveClass(desc);
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("Unsupported header value type");
			}
		};
	}

	public KafkaApi(int javaNvmDebugLevel) {
		this.javaNvmDebugLevel = javaNvmDebugLevel;
	}

	/**
	 * Adds one entry to the caller's Properties and returns false only if put throws, for example
	 * the NullPointerException a Properties object raises for a null key or value.
	 */
	public boolean setKafkaConf(Properties kafkaProperties, String key, String value) {
		if (this.javaNvmDebugLevel > 0) {
			Log.debugLog(className, "setKafkaConf", "", "", "Name : " + key + ", Value : " + value);
		}
		try {
			kafkaProperties.put(key, value);
		}

		catch (Exception e) {
			Log.stackTraceLog(className, "setKafkaConf", "", "", "Exception while doing setKafkaConf", e);
			return false;
		}

		return true;

	}

	// Connection method
	public ConnectionConfigKafka configureKafkaProducer(JMSKey jmsKey, Properties kafkaProperties, String hostname,
			int port, String userID, String password, String producerTOPIC, int index, String acks, double timeOut,
			String schemaRegistry) {
		// The password is masked in the log; it is not otherwise used in this method.
		if (this.javaNvmDebugLevel > 0) {
			Log.debugLog(className, "configureKafka Producer", "", "",
					"method Called for configureKafka: hostname = " + hostname + " , port = " + port + ", userId = "
							+ userID + ", password = ****, putQueueName = " + producerTOPIC);
		}

		int timeoutMs;
		// The pool is only needed as the enclosing instance that the inner ConnectionConfigKafka
		// class requires.
		JMSConnectionPool pool = new JMSConnectionPool(this.javaNvmDebugLevel);
		ConnectionConfigKafka co = pool.new ConnectionConfigKafka();

		AdminClient adminClient = null;
		try {
			// put all kafka properties:
			kafkaProperties.put("bootstrap.servers", hostname + ":" + port);
			// Keys are always strings. The value serializer is the String serializer when
			// schemaRegistry is null, and the Avro serializer class otherwise.
			kafkaProperties.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");

			if (schemaRegistry == null)
				kafkaProperties.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
			else
				kafkaProperties.put("value.serializer", "io.confluent.kafka.serializers.KafkaAvroSerializer");

			// With retries set to 0, the client does not resend a failed record.
			kafkaProperties.put("acks", acks);
			kafkaProperties.put("retries", 0);
			// Seconds are converted to milliseconds, so a timeOut of 2.5 gives 2500. This bounds
			// how long send and metadata fetches may block.
			kafkaProperties.put("max.block.ms", (long) (timeOut * 1000));
			kafkaProperties.put("ssl.endpoint.identification.algorithm", "https");

			if (schemaRegistry != null) {
				kafkaProperties.put("schema.registry.url", schemaRegistry);
			}

			// Locking on KafkaApi.class serializes writing client.id and building the client
			// across all threads. As a result, index 3 yields a producer built with id "Producer
			// 3".
			synchronized (KafkaApi.class) {
				kafkaProperties.put("client.id", "Producer " + index);
				KafkaProducer<String, Object> producer = new KafkaProducer<String, Object>(kafkaProperties);
				co.setProducer(producer);
			}

			// Listing topics and blocking on get makes an unreachable broker fail here, inside
			// configuration, rather than on the first send.
			adminClient = AdminClient.create(kafkaProperties);
			timeoutMs = (int) (timeOut * 1000);

			if (adminClient != null) {
				final ListTopicsResult topics = adminClient.listTopics(new ListTopicsOptions().timeoutMs(timeoutMs));
				topics.listings().get();
			}

			// set topic
			co.setTopic(producerTOPIC);

			if (this.javaNvmDebugLevel > 0) {
				Log.debugLog(className, "configureKafka Producer", "", "",
						"Producer Started : topic = " + co.getTopic() + " , producer = " + co.getProducer());
			}

		}

		catch (Throwable exception) {
			// Catching Throwable means errors, not only exceptions, also produce a null return
			// with the details copied to jmsKey.
			Log.stackTraceLog(className, "configureKafka Producer", "", "",
					"Exception while doing configureKafka Producer", exception);

			String exceptionStr = exception.getMessage();
			jmsKey.getErrMsg().append(exceptionStr);
			// A message containing "Failed to construct kafka" marks the key as timed out.
			if (exceptionStr != null && exceptionStr.contains("Failed to construct kafka")) {
				jmsKey.setTimeout(true);
			}

			// getClass().toString() gives text such as "class
			// org.apache.kafka.common.errors.TimeoutException"; keeping the part after the last
			// dot leaves "TimeoutException".
			String exceptionClassName = exception.getClass().toString();
			jmsKey.setErrtxName(exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
					exceptionClassName.length()));

			// The half-built clients are released before returning null. The producer is given
			// only 10 ms to close, so the failure path does not block.
			if (adminClient != null) {
				adminClient.close();
				adminClient = null;
			}
			if (co.getProducer() != null) {
				co.getProducer().close(Duration.ofMillis(10));
			}

			return null;
		}

		// On success only the producer is kept; the AdminClient was needed just for the broker
		// check.
		if (adminClient != null) {
			adminClient.close();
			adminClient = null;
		}

		return co;
	}

	// Connection method
	public ConnectionConfigKafka configureKafkaConsumer(JMSKey jmsKey, Properties kafkaProperties, String hostname,
			int port, String userID, String password, String consumerGroup, String topic, int index, double timeOut,
			String schemaRegistry) {
		if (this.javaNvmDebugLevel > 0) {
			Log.debugLog(className, "configureKafka Consumer", "", "",
					"method Called for configureKafka: hostname = " + hostname + " , port = " + port + ", userId = "
							+ userID + ", password = ****, ConsumerGroup = " + consumerGroup
							+ ", putQueueName = " + topic);
		}

		int timeoutMs;
		// Unlike the producer path, this uses the pool's no-argument constructor; the pool again
		// serves only as the enclosing instance.
		JMSConnectionPool pool = new JMSConnectionPool();
		ConnectionConfigKafka co = pool.new ConnectionConfigKafka();
		AdminClient adminClient = null;
		try {
			// put all kafka properties:
			kafkaProperties.put("bootstrap.servers", hostname + ":" + port);
			kafkaProperties.put("group.id", consumerGroup);
			// Offsets are committed automatically every 1000 ms during later polls, not when the
			// caller has handled a record.
			kafkaProperties.put("enable.auto.commit", "true");
			kafkaProperties.put("auto.commit.interval.ms", "1000");
			kafkaProperties.put("session.timeout.ms", "30000");
			kafkaProperties.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
			if (schemaRegistry == null)
				kafkaProperties.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
			else
				kafkaProperties.put("value.deserializer", "io.confluent.kafka.serializers.KafkaAvroDeserializer");
			// Each poll returns at most one record, so getMsg's last-record check matches the
			// first record it sees.
			kafkaProperties.put("max.poll.records", 1);

			if (schemaRegistry != null) {
				// This sets the instance-wide flag that getMsg reads, not a setting of this
				// consumer alone.
				isTypeAvro = true;
				kafkaProperties.put("schema.registry.url", schemaRegistry);
			}
			kafkaProperties.put("ssl.endpoint.identification.algorithm", "https");

			// This is the same class-wide lock used for producers, so a producer and a consumer
			// are never built at the same moment.
			synchronized (KafkaApi.class) {
				kafkaProperties.put("client.id", "Consumer " + index);
				KafkaConsumer<String, String> consumer = new KafkaConsumer<String, String>(kafkaProperties);
				co.setConsumer(consumer);
			}

			timeoutMs = (int) (timeOut * 1000);
			adminClient = AdminClient.create(kafkaProperties);
			final ListTopicsResult topics = adminClient.listTopics(new ListTopicsOptions().timeoutMs(timeoutMs));
			topics.listings().get();

			// set topic
			co.setTopic(topic);

			// The subscription is made only after the broker check succeeds; partitions are
			// assigned during later polls.
			co.getConsumer().subscribe(Collections.singletonList(co.getTopic()));

			if (this.javaNvmDebugLevel > 0) {
				Log.debugLog(className, "configureKafka Consumer", "", "",
						"Consumer Subscribed : topic = " + co.getTopic() + " , consumer = " + co.getConsumer());
			}

		} catch (Throwable exception) {
			Log.stackTraceLog(className, "closeConnection Producer", "", "", "Exception while doing closeConnection",
					exception);

			// Unlike the producer path, no message text sets the timeout flag here.
			String exceptionStr = exception.getMessage();
			jmsKey.getErrMsg().append(exceptionStr);

			String exceptionClassName = exception.getClass().toString();
			jmsKey.setErrtxName(exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
					exceptionClassName.length()));

			if (adminClient != null) {
				adminClient.close();
				adminClient = null;
			}
			if (co.getConsumer() != null) {
				co.getConsumer().close(Duration.ofMillis(10));
			}

			return null;
		}

		if (adminClient != null) {
			adminClient.close();
			adminClient = null;
		}

		return co;
	}

	/**
	 * Holds a start time, key and message. On completion it logs the partition, offset and elapsed
	 * milliseconds, or the exception when metadata is null.
	 */
	@Deprecated
	private class DemoCallBack implements Callback {

		private final long startTime;
		private final int key;
		private final String message;

		public DemoCallBack(long startTime, int key, String message) {
			this.startTime = startTime;
			this.key = key;
			this.message = message;
			if (javaNvmDebugLevel > 0) {
				Log.debugLog(className, "DemoCallBack Constructor", "", "",
						"startTime = " + startTime + ", key = " + key + ", message = " + message);
			}
		}

		/**
		 * Logs where the record was sent and how long it took, or the
		 * exception when no metadata is given.
		 *
		 * @param metadata
		 *            The metadata for the record that was sent.
		 * @param exception
		 *            The exception thrown during processing of this record.
		 */
		public void onCompletion(RecordMetadata metadata, Exception exception) {
			// For example, a start time of 1000 and a completion at 1250 give 250 ms.
			long elapsedTime = System.currentTimeMillis() - startTime;
			if (metadata != null) {
				if (javaNvmDebugLevel > 0) {
					Log.debugLog(className, "DemoCallBack onCompletion", "", "", "message(" + key + ", " + message
							+ ") sent to partition(" + metadata.partition() + "), " + "offset(" + metadata.offset()
							+ ") in " + elapsedTime + " ms");
				}
			} else {
				Log.stackTraceLog(className, "onCompletion", "", "", "Exception in onCompletion is = ", exception);
			}
		}
	}

	/**
	 * A new instance is passed with every asynchronous send in putMsg. It runs when the send
	 * completes, so it reports failures through the static err field instead of a return value.
	 */
	private static class TestCallback implements Callback {

		public void onCompletion(RecordMetadata recordMetadata, Exception e) {
			if (e != null) {
				String exceptionClassName = e.getClass().toString();
				// getClass() here is TestCallback.class, the same monitor that putMsg locks.
				synchronized (getClass()) {
					err = exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
							exceptionClassName.length());
				}
				Log.stackTraceLog("KafkaApi", "TestCallback", "", "", "Exception - ", e);
			} else {
				String.format("sent message to topic:%s partition:%s  offset:%s", recordMetadata.topic(),
						recordMetadata.partition(), recordMetadata.offset());
			}
		}
	}

	/**
	 * Java-serializes obj into a new array, closing the object stream before the byte stream. A
	 * value that is not Serializable throws NotSerializableException, and setMsgHeader catches it.
	 */
	static byte[] toByteArray(Object obj) throws IOException {
		byte[] bytes = null;
		ByteArrayOutputStream bos = null;
		ObjectOutputStream oos = null;
		try {
			bos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			oos.flush();
			bytes = bos.toByteArray();
		} finally {
			if (oos != null) {
				oos.close();
			}
			if (bos != null) {
				bos.close();
			}
		}
		return bytes;
	}

	/**
	 * Creates the header set on co at first use, then appends one header per call; adding the same
	 * key twice keeps both. Staged headers last until the next putMsg clears them.
	 */
	public boolean setMsgHeader(JMSKey jmsKey, ConnectionConfigKafka co, String key, Object value) {

		try {
			if (null == co.getMsgHeaders()) {
				co.setMsgHeaders(new RecordHeaders());
			}

			// Values are stored with Java serialization so getMsg can rebuild them with
			// readObject. Types outside HEADER_VALUE_CLASSES serialize here but are refused when
			// read back.
			byte[] valueBytes = toByteArray(value);

			RecordHeader kafkaHeader = new RecordHeader(key, valueBytes);
			co.getMsgHeaders().add(kafkaHeader);

			if (this.javaNvmDebugLevel > 1) {
				if (value instanceof Integer)
					System.out.println("header type = Integer Header =" + key + ":" + value);
				else if (value instanceof Float)
					System.out.println("header type = Float Header =" + key + ":" + value);
				else if (value instanceof Double)
					System.out.println("header type = Double Header =" + key + ":" + value);
				else if (value instanceof Long)
					System.out.println("header type = Long Header =" + key + ":" + value);
				else if (value instanceof Short)
					System.out.println("header type = Short Header =" + key + ":" + value);
				else if (value instanceof String)
					System.out.println("header type = String Header =" + key + ":" + value);
				else if (value instanceof byte[]) {
					// Bytes print as signed decimals, each followed by a space, so {1, -2} prints
					// "1 -2 ".
					StringBuffer sb1 = new StringBuffer();
					for (byte b : (byte[]) value) {
						sb1.append(b + " ");
					}
					System.out.println("header type = byte[] Header =" + key + ":" + sb1.toString());
				} else if (value instanceof Character)
					System.out.println("header type = Character Header =" + key + ":" + value);
				else {
					System.out.println("header type =" + key + ":" + value);
				}
			}
			// This line prints at every debug level, including 0.
			System.out.println("Header =" + key + ":" + value);
			if (this.javaNvmDebugLevel > 0) {
				Log.debugLog(className, "setMsgHeader", "", "", "msgHeader = " + kafkaHeader);
			}
			return true;
		} catch (Exception exp) {
			Log.stackTraceLog(className, "setMsgHeader", "", "", "Exception in Tibco Set Message Header is = ", exp);

			// Get exception class name
			String exceptionClassName = exp.getClass().toString();
			String expTxt = exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
					exceptionClassName.length());

			// The short exception class name is stored on both co and jmsKey.
			co.setErr(expTxt);
			jmsKey.setErrtxName(expTxt);

			if (this.javaNvmDebugLevel > 1) {
				System.out.println("SetMessageHeaderException");
			}

			String exceptionStr = exp.getMessage();
			jmsKey.getErrMsg().append(exceptionStr);

			return false;
		}
	}

	// put message
	public boolean putMsg(JMSKey jmsKey, ConnectionConfigKafka co, String Key, Object Value, int sync_async_flag,
			double timeOut) {

		// A flag of 0 sends asynchronously and 1 waits up to timeOut seconds. Any other value
		// blocks until the send completes, with no timeout.
		int messageNo = 1;
		if (sync_async_flag == 0 || sync_async_flag == 1) {
			try {
				Future<RecordMetadata> response = null;

				if (null != co.getMsgHeaders()) {
					// A null partition leaves the choice to the producer's partitioner. Key is
					// sent only when headers are staged; the record without headers carries no
					// key.
					response = co.getProducer().send(new ProducerRecord<String, Object>(co.getTopic(), null, Key,
							Value, co.getMsgHeaders()), new TestCallback());
					// Headers are cleared once send returns, so the next message does not repeat
					// them.
					co.setMsgHeaders(null);
				} else {
					response = co.getProducer().send(new ProducerRecord<String, Object>(co.getTopic(), Value),
							new TestCallback());
				}

				if (sync_async_flag == 1) {
					// wait for the message to be delivered, up to the timeout
					response.get((long) (timeOut * 1000), TimeUnit.MILLISECONDS);
				}

				if (javaNvmDebugLevel > 0) {
					Log.debugLog(className, "putMsg", "", "", "Sent message: (" + messageNo + ", " + Value + ")");
				}

			} catch (Exception exception) {
				Log.stackTraceLog(className, "putMsg Kafka", "", "", "Exception in putMsg Kafka = ", exception);
				String exceptionStr = exception.getMessage();
				jmsKey.getErrMsg().append(exceptionStr);

				String exceptionClassName = exception.getClass().toString();
				jmsKey.setErrtxName(exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
						exceptionClassName.length()));
				// Clearing err here keeps a callback failure from also failing the next call.
				co.setMsgHeaders(null);
				synchronized (TestCallback.class) {
					err = "";
				}

				return false;
			}

		} else {
			try {
				if (null != co.getMsgHeaders()) {
					ProducerRecord<String, Object> record = new ProducerRecord<String, Object>(co.getTopic(), null,
							Key, Value, co.getMsgHeaders());
					// Calling get without a timeout waits for the broker's acknowledgement, and a
					// delivery failure arrives as an ExecutionException.
					co.getProducer().send(record).get();
					co.setMsgHeaders(null);
				} else {
					ProducerRecord<String, Object> recordval = new ProducerRecord<String, Object>(co.getTopic(), Value);
					co.getProducer().send(recordval).get();
				}

				// log the sent message
				if (javaNvmDebugLevel > 0) {
					Log.debugLog(className, "putMsg", "", "", "Sent message: (" + messageNo + ", " + Value + ")");
				}

			} catch (InterruptedException | ExecutionException | KafkaException exception) {
				Log.stackTraceLog(className, "putMsg Kafka", "", "", "Exception in putMsg Kafka = ", exception);

				// Get exception class name
				String exceptionClassName = exception.getClass().toString();
				String expTxt = exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
						exceptionClassName.length());

				co.setErr(expTxt);
				jmsKey.setErrtxName(expTxt);
				co.setMsgHeaders(null);

				String exceptionStr = exception.getMessage();
				jmsKey.getErrMsg().append(exceptionStr);

				// The timeout flag is set when the exception text mentions TimeoutException.
				if (exceptionStr != null && exceptionStr.contains("TimeoutException"))
					jmsKey.setTimeout(true);

				if (this.javaNvmDebugLevel > 1) {
					System.out.println("sync msg err = " + exceptionClassName);
				}
				return false;
			}
		}

		// For flag 0 the callback may not have run yet, so its failure can surface on a later
		// putMsg. Because err is static, it holds the last failure reported by any instance's
		// sends.
		synchronized (TestCallback.class) {
			if (err.length() > 0) {
				co.setErr(err);

				if (this.javaNvmDebugLevel > 1) {
					System.out.println("err msg = " + err);
				}
				err = "";
				return false;
			}
		}
		return true;
	}

	// get Message
	public Object getMsg(JMSKey jmsKey, ConnectionConfigKafka co, double timeOut) {
		try {
			// The body runs once with i = 1. An empty poll continues to i = 0, which ends the
			// loop, and null is returned.
			for (int i = 1; i >= 1; i--) {
				co.getConsumer().listTopics();
				// The poll waits up to timeOut seconds for records.
				final ConsumerRecords<String, String> consumerRecords = co.getConsumer()
						.poll(Duration.ofMillis((long) (timeOut * 1000)));

				if (consumerRecords.isEmpty()) {
					continue;
				}
				// Only the record whose position equals the batch size is returned, which is the
				// last record of the batch.
				int count = 1;

				for (ConsumerRecord<String, String> consumerRecord : consumerRecords) {
					if (javaNvmDebugLevel > 0) {
						Log.debugLog(className, "getMessage", "", "", "consumed record / message = "
								+ (Object) consumerRecord.value());
					}

					Headers headers = consumerRecord.headers();
					Map<String, Object> map = new HashMap<String, Object>();

					StringBuffer sb = new StringBuffer();
					for (Header header : headers) {
						ObjectInput in = null;
						ByteArrayInputStream bais = null;
						try {
							if (header != null) {
								String headerKey = header.key();
								byte[] headerValue = header.value();
								bais = new ByteArrayInputStream(headerValue);
								in = headerInputStream(bais);
								// The header value's toString is used, so a String header "k"
								// holding "abc" adds "k:abc\n".
								String valueString = in.readObject().toString();
								sb.append(headerKey + ":" + valueString + "\n");
							}
						} finally {
							if (bais != null) {
								bais.close();
							}
							if (in != null) {
								in.close();
							}
						}
					}
					// Avro records come back as a map holding "headers" text and the decoded
					// "record" value. Other records come back as the header lines followed by the
					// value, for example "k:abc\nhello".
					if (isTypeAvro) {
						if (count == consumerRecords.count()) {
							map.put("headers", sb.toString());
							map.put("record", consumerRecord.value());
							return map;
						}
					} else {
						if (count == consumerRecords.count()) {
							sb.append(consumerRecord.value());
							return sb.toString();
						}
					}
					count++;
				}
			}

		}

		catch (Exception exception) {
			Log.stackTraceLog(className, "getMsg Consumer", "", "", "Exception while doing getMsg", exception);

			String exceptionClassName = exception.getClass().toString();
			// This local err shadows the static field, so only co and jmsKey receive the class
			// name.
			String err = exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
					exceptionClassName.length());

			co.setErr(err);
			jmsKey.setErrtxName(err);

			String exceptionStr = exception.getMessage();
			jmsKey.getErrMsg().append(exceptionStr);

			return null;
		}
		// Reached when the poll returned no records within the timeout.
		return null;
	}

	/**
	 * Closes the producer when one is set, or else the consumer, and returns false when co holds
	 * neither.
	 */
	public boolean closeConnection(JMSKey jmsKey, ConnectionConfigKafka co) {

		if (co.getProducer() != null) {
			try {
				// Flushing first pushes any buffered asynchronous sends before the 10 ms close.
				co.getProducer().flush();
				co.getProducer().close(Duration.ofMillis(10));
				if (this.javaNvmDebugLevel > 0) {
					Log.debugLog(className, "closeConnection", "", "", "Producer Closed, producer = " + co.getProducer());
				}
			} catch (Exception exception) {
				Log.stackTraceLog(className, "closeConnection Producer", "", "",
						"Exception while doing closeConnection", exception);

				String exceptionStr = exception.getMessage();
				jmsKey.getErrMsg().append(exceptionStr);

				String exceptionClassName = exception.getClass().toString();
				jmsKey.setErrtxName(exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
						exceptionClassName.length()));
				return false;
			}
		} else if (co.getConsumer() != null) {
			try {
				// The consumer leaves its subscription before closing, and close is given only 10
				// ms.
				co.getConsumer().unsubscribe();
				co.getConsumer().close(Duration.ofMillis(10));
				if (this.javaNvmDebugLevel > 0) {
					Log.debugLog(className, "closeConnection Consumer", "", "",
							"Consumer Closed, consumer = " + co.getConsumer());
				}

			} catch (Exception exception) {
				Log.stackTraceLog(className, "closeConnection Consumer", "", "",
						"Exception while doing closeConnection", exception);

				String exceptionStr = exception.getMessage();
				jmsKey.getErrMsg().append(exceptionStr);

				String exceptionClassName = exception.getClass().toString();
				jmsKey.setErrtxName(exceptionClassName.substring(exceptionClassName.lastIndexOf(".") + 1,
						exceptionClassName.length()));

				return false;
			}

		} else {
			return false;
		}

		return true;
	}

}
