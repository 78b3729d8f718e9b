// Stand-in for Confluent's KafkaAvroSerializer, which the build cannot get: it writes the record with its schema
// as a small Avro data file and talks to no schema registry.
package io.confluent.kafka.serializers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericContainer;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.serialization.Serializer;

public class KafkaAvroSerializer implements Serializer<Object> {

	@Override
	public byte[] serialize(String topic, Object record) {
		GenericContainer container = (GenericContainer) record;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (DataFileWriter<Object> writer = new DataFileWriter<Object>(
				new GenericDatumWriter<Object>(container.getSchema()))) {
			writer.create(container.getSchema(), out);
			writer.append(record);
		} catch (IOException exception) {
			throw new SerializationException("Avro record not written", exception);
		}
		return out.toByteArray();
	}
}
