/*
 * A Gson TypeAdapter that writes Joda DateTime values as strings and reads them back with one
 * formatter, mapping JSON null to a null DateTime in both directions.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
    private final DateTimeFormatter noZoneFormatter;

    public DateTimeTypeAdapter() {
        // ISO yyyy-MM-dd'T'HH:mm:ss with no offset or milliseconds, fixed to UTC: 10:00 at +02:00
        // is written as 08:00:00, and parsed strings are read as UTC.
        noZoneFormatter = ISODateTimeFormat.dateHourMinuteSecond().withZone(DateTimeZone.UTC);
    }

    public DateTimeTypeAdapter(String pattern) {
        // No zone is set on this formatter, so printing and parsing use the default time zone.
        noZoneFormatter = DateTimeFormat.forPattern(pattern);
    }

    @Override
    public void write(JsonWriter writer, DateTime value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(noZoneFormatter.print(value));
    }

    @Override
    public DateTime read(JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // A string that does not match the formatter makes Joda throw an IllegalArgumentException,
        // which leaves this method.
        return noZoneFormatter.parseDateTime(reader.nextString());
    }
}
