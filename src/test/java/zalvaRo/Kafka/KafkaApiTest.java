/*
 * Runs KafkaApi against a single combined broker and controller that is started once for the whole
 * class. It checks configuration, headers, the send modes, reads and closing. Each test uses its
 * own topic, and consumer() gives that topic its own group reading from the earliest offset, so
 * messages put before the consumer exists are still read. Outcomes are checked through the JMSKey
 * passed to each call: its error type name, error text and timeout flag.
 */
package zalvaRo.Kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.avro.Schema;
import org.apache.avro.SchemaBuilder;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericRecord;
import org.apache.kafka.common.test.KafkaClusterTestKit;
import org.apache.kafka.common.test.TestKitNodes;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import zalvaRo.JMSConnectionPool;
import zalvaRo.JMSConnectionPool.ConnectionConfigKafka;
import zalvaRo.NSApi.JMSKey;

public class KafkaApiTest {

	private static KafkaClusterTestKit cluster;
	private static String host;
	private static int port;
	/**
	 * These are instance fields, and JUnit Jupiter creates a new instance per test by default, so
	 * the Avro test's replacements do not carry over to other tests.
	 */
	private KafkaApi api = new KafkaApi(0);
	private String schemaRegistry = null;

	@BeforeAll
	static void startBroker() throws Exception {
		// A replication factor of 1 lets the group offsets topic be created on the only broker. A
		// zero initial rebalance delay keeps a new group's first poll from waiting.
		cluster = new KafkaClusterTestKit.Builder(new TestKitNodes.Builder().setCombined(true).setNumBrokerNodes(1)
				.setNumControllerNodes(1).build()).setConfigProp("offsets.topic.replication.factor", "1")
				.setConfigProp("group.initial.rebalance.delay.ms", "0").build();
		cluster.format();
		cluster.startup();
		cluster.waitForReadyBrokers();
		String servers = cluster.bootstrapServers();
		// With one broker, bootstrapServers is host:port, so splitting at the last colon turns
		// localhost:40123 into host localhost and port 40123.
		host = servers.substring(0, servers.lastIndexOf(':'));
		port = Integer.parseInt(servers.substring(servers.lastIndexOf(':') + 1));
	}

	@AfterAll
	static void stopBroker() throws Exception {
		cluster.close();
	}

	private ConnectionConfigKafka producer(String topic) {
		ConnectionConfigKafka co = api.configureKafkaProducer(new JMSKey(), new Properties(), host, port, "", "",
				topic, 1, "all", 10, schemaRegistry);
		assertNotNull(co);
		return co;
	}

	private ConnectionConfigKafka consumer(String topic) {
		Properties kafkaProperties = new Properties();
		assertTrue(api.setKafkaConf(kafkaProperties, "auto.offset.reset", "earliest"));
		ConnectionConfigKafka co = api.configureKafkaConsumer(new JMSKey(), kafkaProperties, host, port, "", "",
				topic + "-group", topic, 1, 10, schemaRegistry);
		assertNotNull(co);
		return co;
	}

	private static int freePort() throws Exception {
		// Binding port 0 lets the system pick a free port; closing the socket at once leaves
		// nothing listening there.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	void consumerConfiguredEarliestReadsWhatWasPutBeforeItJoined() {
		// The put happens before the consumer exists, so the read succeeds only if earliest takes
		// effect for the new group.
		assertTrue(api.putMsg(new JMSKey(), producer("conf"), null, "before", 2, 10));
		assertEquals("before", api.getMsg(new JMSKey(), consumer("conf"), 10));
	}

	@Test
	void producerAndConsumerAreConnectedToTheirTopic() {
		assertEquals("connect", producer("connect").getTopic());
		assertEquals(Collections.singleton("connect"), consumer("connect").getConsumer().subscription());
	}

	@Test
	void configureReturnsNullWithTimeoutWhenNothingListens() throws Exception {
		int closedPort = freePort();
		JMSKey producerKey = new JMSKey();
		// Nothing listens on closedPort, so the test expects null and a TimeoutException in the
		// error text. The MBean checks below expect no app-info entry left under id Producer 90 or
		// Consumer 90.
		assertNull(api.configureKafkaProducer(producerKey, new Properties(), "localhost", closedPort, "", "", "t", 90,
				"all", 1, null));
		assertTrue(producerKey.getErrMsg().toString().contains("TimeoutException"));
		JMSKey consumerKey = new JMSKey();
		assertNull(api.configureKafkaConsumer(consumerKey, new Properties(), "localhost", closedPort, "", "", "g", "t",
				90, 1, null));
		assertTrue(consumerKey.getErrMsg().toString().contains("TimeoutException"));
		MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
		assertFalse(mbeans.isRegistered(new ObjectName("kafka.producer:type=app-info,id=Producer 90")));
		assertFalse(mbeans.isRegistered(new ObjectName("kafka.consumer:type=app-info,id=Consumer 90")));
	}

	@Test
	void producerThatCannotBeConstructedSetsTheTimeoutFlag() {
		JMSKey jmsKey = new JMSKey();
		// The .invalid domain never resolves, so the producer cannot be built; the test expects
		// the timeout flag set and KafkaException as the error name.
		assertNull(api.configureKafkaProducer(jmsKey, new Properties(), "no-such-host.invalid", 9092, "", "", "t", 1,
				"all", 1, null));
		assertTrue(jmsKey.isTimeout());
		assertEquals("KafkaException", jmsKey.getErrtxName());
	}

	@Test
	void headersOfEveryValueTypeAreReadBack() {
		ConnectionConfigKafka producer = producer("types");
		JMSKey jmsKey = new JMSKey();
		// One value for each header type: int, float, double, long, short, String, char and byte
		// array.
		Object[] values = { 1, 1.5f, 2.5d, 3L, (short) 4, "five", 'c', new byte[] { 7 } };
		for (int i = 0; i < values.length; i++) {
			assertTrue(api.setMsgHeader(jmsKey, producer, "h" + i, values[i]));
		}
		assertTrue(api.putMsg(jmsKey, producer, "k", "body", 1, 10));
		String msg = (String) api.getMsg(new JMSKey(), consumer("types"), 10);
		// Headers come back as name:value lines in the order they were set, before the body. The
		// byte array prints with the default Object string, so only its [B@ prefix is fixed.
		assertTrue(msg.startsWith("h0:1\nh1:1.5\nh2:2.5\nh3:3\nh4:4\nh5:five\nh6:c\nh7:[B@"), msg);
		assertTrue(msg.endsWith("\nbody"), msg);
	}

	@Test
	void aFailedSendFailsOnlyItsOwnPut() {
		ConnectionConfigKafka producer = producer("oversize");
		JMSKey jmsKey = new JMSKey();
		for (int flag : new int[] { 0, 1 }) {
			// 2 << 20 is 2,097,152 characters, above Kafka's default size limits of about 1 MB, so
			// this send fails. The small put after it on the same producer must still succeed in
			// both modes.
			assertFalse(api.putMsg(jmsKey, producer, null, "x".repeat(2 << 20), flag, 10));
			assertTrue(api.putMsg(jmsKey, producer, null, "small", flag, 10));
		}
	}

	@Test
	void aValueThatCannotBeSerializedFailsThePutAndDropsItsHeaders() {
		ConnectionConfigKafka producer = producer("unserializable");
		for (int flag : new int[] { 1, 2 }) {
			JMSKey jmsKey = new JMSKey();
			assertTrue(api.setMsgHeader(jmsKey, producer, "h", "v"));
			// 42 is an Integer; the test expects the put to fail with SerializationException and
			// the header set just before to be discarded.
			assertFalse(api.putMsg(jmsKey, producer, "k", 42, flag, 10));
			assertEquals("SerializationException", jmsKey.getErrtxName());
			assertNull(producer.getMsgHeaders());
		}
	}

	@Test
	void headerThatCannotBeSerializedIsRefused() {
		JMSKey jmsKey = new JMSKey();
		// A plain Object does not implement Serializable, so the header is refused with
		// NotSerializableException.
		assertFalse(api.setMsgHeader(jmsKey, producer("refused"), "h", new Object()));
		assertEquals("NotSerializableException", jmsKey.getErrtxName());
	}

	@Test
	void everySendModeDeliversAndHeadersAreClearedAfterUse() {
		ConnectionConfigKafka producer = producer("modes");
		JMSKey jmsKey = new JMSKey();
		assertTrue(api.setMsgHeader(jmsKey, producer, "h", "v"));
		assertTrue(api.putMsg(jmsKey, producer, "key", "async", 0, 10));
		// The first put cleared the headers, so only the async message carries h:v when it is read
		// back.
		assertNull(producer.getMsgHeaders());
		assertTrue(api.putMsg(jmsKey, producer, null, "wait", 1, 10));
		assertTrue(api.putMsg(jmsKey, producer, null, "block", 2, 10));
		ConnectionConfigKafka consumer = consumer("modes");
		// A message with headers reads back as name:value lines followed by the body; one without
		// headers reads back as the body alone.
		assertEquals("h:v\nasync", api.getMsg(jmsKey, consumer, 10));
		assertEquals("wait", api.getMsg(jmsKey, consumer, 10));
		assertEquals("block", api.getMsg(jmsKey, consumer, 10));
	}

	@Test
	void getMsgOnAnEmptyTopicReturnsNull() {
		JMSKey jmsKey = new JMSKey();
		// With nothing on the topic, the read is expected to return null within the timeout of 2
		// and leave the error name empty.
		assertNull(api.getMsg(jmsKey, consumer("empty"), 2));
		assertEquals("", jmsKey.getErrtxName());
	}

	@Test
	void headerOfAnotherTypeFailsTheRead() {
		ConnectionConfigKafka producer = producer("foreign");
		JMSKey jmsKey = new JMSKey();
		assertTrue(api.setMsgHeader(jmsKey, producer, "h", new ArrayList<String>()));
		assertTrue(api.putMsg(jmsKey, producer, "k", "body", 2, 10));
		// The ArrayList header was accepted on send, but reading it back is expected to fail with
		// InvalidClassException. The put after that checks the producer still works.
		assertNull(api.getMsg(jmsKey, consumer("foreign"), 10));
		assertEquals("InvalidClassException", jmsKey.getErrtxName());
		assertTrue(api.putMsg(jmsKey, producer, "k", "next", 0, 10));
	}

	@Test
	void closeConnectionClosesProducerOrConsumer() {
		JMSKey jmsKey = new JMSKey();
		assertTrue(api.closeConnection(jmsKey, producer("close")));
		assertTrue(api.closeConnection(jmsKey, consumer("close")));
		// A fresh config holds neither a producer nor a consumer, so there is nothing to close and
		// the result is false.
		assertFalse(api.closeConnection(jmsKey, new JMSConnectionPool().new ConnectionConfigKafka()));
	}

	@Test
	void avroRecordIsReadBackWithItsHeaders() {
		// Both are set before producer() and consumer() read them, so this test's clients are
		// configured for Avro with a KafkaApi built with 1.
		schemaRegistry = "http://localhost:8081";
		api = new KafkaApi(1);
		ConnectionConfigKafka producer = producer("avro");
		ConnectionConfigKafka consumer = consumer("avro");
		Schema schema = SchemaBuilder.record("Order").fields().requiredString("id").requiredInt("qty").endRecord();
		GenericRecord order = new GenericData.Record(schema);
		order.put("id", "o-1");
		order.put("qty", 3);
		JMSKey jmsKey = new JMSKey();
		assertTrue(api.setMsgHeader(jmsKey, producer, "h", "v"));
		assertTrue(api.putMsg(jmsKey, producer, "k", order, 2, 10));
		// For Avro, the read returns a map with the header text under headers and the record under
		// record.
		Map<?, ?> msg = (Map<?, ?>) api.getMsg(jmsKey, consumer, 10);
		assertEquals("h:v\n", msg.get("headers"));
		GenericRecord record = (GenericRecord) msg.get("record");
		// Avro may hand back a string field as Utf8 rather than String, hence toString before
		// comparing.
		assertEquals("o-1", record.get("id").toString());
		assertEquals(3, record.get("qty"));
	}
}
