/*
 * Adapts a PayloadWriter of log entries to the LogWriter interface. write hands each list straight
 * to the writer's send, while start, flush and close have empty bodies.
 */
package app.batch;

import entries.LogEntry;

import java.util.ArrayList;

import logging.LogWriter;

import payload.PayloadWriter;

import kotlin.jvm.internal.Intrinsics;

public final class BatchWriterSink implements LogWriter {
    public final PayloadWriter<LogEntry> writer;

    public BatchWriterSink(PayloadWriter<LogEntry> writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.writer = writer;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void write(ArrayList items) {
        this.writer.send(items);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
