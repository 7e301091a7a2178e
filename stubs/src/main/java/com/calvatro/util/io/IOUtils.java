/*
 * Stand-in for the maker's I/O utilities (not served by any registry).
 */
package com.calvatro.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class IOUtils {

    private IOUtils() {
    }

    /** Everything left in the stream, decoded with {@code charset}; the stream is left open. */
    public static String getContent(InputStream in, Charset charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), charset);
    }
}
