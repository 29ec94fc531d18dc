package axis.android.sdk.service;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Gson adapter for Joda DateTime in ISO 8601 form, e.g. "2017-05-01T10:00:00.000Z". A JSON null
 * reads as null, and a null value writes JSON null.
 */
class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    /**
     * Writes with milliseconds and the value's own offset.
     */
    private final DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

    /**
     * Accepts the common ISO forms, with or without milliseconds and offset. The offset read is
     * kept on the parsed value.
     */
    private final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    @Override
    public void write(JsonWriter out, DateTime date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(formatter.print(date));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A string that is not ISO 8601 throws IllegalArgumentException, which Gson reports.
        return parser.parseDateTime(in.nextString());
    }
}
