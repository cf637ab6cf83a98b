// Stands in for Firebase's concurrent.ExecutorsRegistrar: the shared executors, made on first use
// (a: background, b: lightweight, c: blocking), each on daemon threads named after it.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorsRegistrar {
    public static final Lazy<ExecutorService> a =
            new Lazy<>(() -> Executors.newFixedThreadPool(4, threads("Firebase Background")));
    public static final Lazy<ExecutorService> b = new Lazy<>(() ->
            Executors.newFixedThreadPool(Math.max(Runtime.getRuntime().availableProcessors(), 2), threads("Firebase Lite")));
    public static final Lazy<ExecutorService> c = new Lazy<>(() -> Executors.newCachedThreadPool(threads("Firebase Blocking")));

    private ExecutorsRegistrar() {
    }

    private static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + " Thread #" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        };
    }
}
