package com.ixmevio.framework.galileo.support.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stream copying helpers.
 */
public final class StreamUtil {

    private static final int BUFFER_SIZE = 4096;

    private StreamUtil() {
    }

    /**
     * Copies everything from anInput to aWriter, decoding the bytes as UTF-8, and returns the
     * number of characters written. Neither stream is closed, and the writer is not flushed.
     */
    public static long copy(InputStream anInput, Writer aWriter) throws IOException {
        Reader reader = new InputStreamReader(anInput, StandardCharsets.UTF_8);
        char[] buffer = new char[BUFFER_SIZE];
        long count = 0;
        int read;
        while ((read = reader.read(buffer)) != -1) {
            aWriter.write(buffer, 0, read);
            count += read;
        }
        return count;
    }
}
