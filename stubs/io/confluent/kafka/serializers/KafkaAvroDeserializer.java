// Stand-in for Confluent's KafkaAvroDeserializer, which the build cannot get: it reads back the Avro data file that
// the KafkaAvroSerializer stand-in writes, and talks to no schema registry.
package io.confluent.kafka.serializers;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.avro.file.DataFileStream;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.serialization.Deserializer;

public class KafkaAvroDeserializer implements Deserializer<Object> {

	@Override
	public Object deserialize(String topic, byte[] data) {
		try (DataFileStream<GenericRecord> reader = new DataFileStream<GenericRecord>(new ByteArrayInputStream(data),
				new GenericDatumReader<GenericRecord>())) {
			return reader.next();
		} catch (IOException exception) {
			throw new SerializationException("Avro record not read", exception);
		}
	}
}
