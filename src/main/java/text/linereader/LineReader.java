/*
 * Reads lines of bytes from a stream through a reusable buffer, splitting on line feed and
 * dropping one carriage return before it. readLine refills the buffer when it is used up, then
 * scans for a line feed. If the buffered bytes hold none, it copies them into a growable stream
 * and keeps refilling until one appears. Both methods lock on the stream, so calls from several
 * threads do not interleave. After close, readLine throws IOException.
 */
package text.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    /**
     * Null once closed; readLine and close both test it.
     */
    public byte[] buf;
    /**
     * The unread bytes are buf from pos up to end, exclusive, so pos >= end means nothing is
     * buffered.
     */
    public int end;
    public int pos;
    public final InputStream stream;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    public LineReader(InputStream inputStream, int i, Charset charset) {
        // A null stream or charset throws NullPointerException, a negative capacity is rejected,
        // and only a charset equal to Charsets.DEFAULT is accepted.
        if (inputStream == null || charset == null) {
            throw null;
        } else if (i < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(Charsets.DEFAULT)) {
            this.stream = inputStream;
            this.charset = charset;
            this.buf = new byte[i];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public final String readLine() throws IOException {
        String str;
        InputStream inputStream = this.stream;
        synchronized (inputStream) {
            byte[] buffer = this.buf;
            if (buffer != null) {
                // Refills only when every buffered byte is consumed; end of stream before any byte
                // of a new line throws EOFException.
                if (this.pos >= this.end) {
                    int read = inputStream.read(buffer, 0, buffer.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                int i = this.pos;
                while (true) {
                    if (i != this.end) {
                        byte[] bytes = this.buf;
                        if (bytes[i] == 10) {
                            int start = this.pos;
                            // The length stops before a carriage return right before the line
                            // feed, unless the line feed is the first unread byte. For example,
                            // "ab\r\n" at pos 0 with the line feed at 3 gives length 2, "ab".
                            str = new String(bytes, start, ((i == start || bytes[i - 1] != 13) ? i : i - 1) - start, this.charset.name());
                            // Moving past the line feed makes the next call start on the following
                            // line.
                            this.pos = i + 1;
                            break;
                        }
                        i++;
                    } else {
                        // The line runs past the buffered bytes, so it is collected across refills
                        ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {

                            // Strips one trailing carriage return, whether it arrived in the same
                            // fill as the line feed or at the end of an earlier fill.
                            @Override
                            public final String toString() {
                                int i = this.count;
                                if (i > 0) {
                                    byte[] bytes = this.buf;
                                    if (bytes[i - 1] == 13) {
                                        i--;
                                    }
                                }
                                try {
                                    return new String(this.buf, 0, i, LineReader.this.charset.name());
                                } catch (UnsupportedEncodingException e) {
                                    throw new AssertionError(e);
                                }
                            }
                        };
                        while (true) {
                            byte[] pending = this.buf;
                            int start = this.pos;
                            int limit = this.end;
                            out.write(pending, start, limit - start);
                            // Setting end to -1 before reading leaves pos >= end if the read
                            // throws, so a later call refills instead of reusing bytes already
                            // copied.
                            this.end = -1;
                            InputStream source = this.stream;
                            byte[] target = this.buf;
                            int count = source.read(target, 0, target.length);
                            // End of stream in the middle of a line throws EOFException, and the
                            // bytes collected so far are discarded.
                            if (count == -1) {
                                throw new EOFException();
                            }
                            this.pos = 0;
                            this.end = count;
                            for (int j = 0; j != this.end; j++) {
                                if (this.buf[j] == 10) {
                                    int lineStart = this.pos;
                                    // A line feed at the very start of a fill adds no bytes,
                                    // leaving the line as collected from earlier fills.
                                    if (j != lineStart) {
                                        out.write(this.buf, lineStart, j - lineStart);
                                    }
                                    this.pos = j + 1;
                                    return out.toString();
                                }
                            }
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
        return str;
    }

    @Override
    public final void close() throws IOException {
        InputStream inputStream = this.stream;
        synchronized (inputStream) {
            // A second close does nothing, because buf is already null.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
}
