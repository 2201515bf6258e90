// Stand-in for AndroidUtilCode's LogUtils (served build needs AndroidX, which this app does not load): configurable logging to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Console logging through android.util.Log, honouring the log/console switches, console filter,
 * global tag, head (thread + caller frames), border, single-tag mode and formatters of the Config.
 * File settings are recorded in the Config only; nothing is written to files.
 */
public final class LogUtils {

    public static final int V = Log.VERBOSE;
    public static final int I = Log.INFO;
    public static final int E = Log.ERROR;

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void i(Object... contents) {
        log(I, CONFIG.globalTag, contents);
    }

    public static void e(Object... contents) {
        log(E, CONFIG.globalTag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(E, tag, contents);
    }

    private static void log(int type, String tag, Object[] contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || type < CONFIG.consoleFilter) return;
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int first = 0;
        while (first < stack.length - 1 && LogUtils.class.getName().equals(stack[first].getClassName())) first++;
        first = Math.min(first + CONFIG.stackOffset, stack.length - 1);
        if (tag == null || tag.trim().isEmpty()) {
            String cls = stack[first].getClassName();
            tag = cls.substring(cls.lastIndexOf('.') + 1);
            int inner = tag.indexOf('$');
            if (inner > 0) tag = tag.substring(0, inner);
        }
        List<String> lines = new ArrayList<>();
        if (CONFIG.logHeadSwitch) {
            lines.add("Thread: " + Thread.currentThread().getName());
            for (int i = first; i < Math.min(first + CONFIG.stackDeep, stack.length); i++) lines.add("at " + stack[i]);
        }
        lines.addAll(Arrays.asList(body(contents).split("\n", -1)));
        if (CONFIG.borderSwitch) {
            for (int i = 0; i < lines.size(); i++) lines.set(i, "│ " + lines.get(i));
            lines.add(0, "┌────────────────────────────────────────");
            lines.add("└────────────────────────────────────────");
        }
        if (CONFIG.singleTagSwitch) {
            Log.println(type, tag, join(lines));
        } else {
            for (String line : lines) Log.println(type, tag, line);
        }
    }

    private static String body(Object[] contents) {
        if (contents == null) return "null";
        if (contents.length == 1) return format(contents[0]);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) parts.add("args[" + i + "] = " + format(contents[i]));
        return join(parts);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String format(Object o) {
        if (o == null) return "null";
        for (IFormatter f : CONFIG.formatters) {
            if (f.type().isInstance(o)) return f.format(o);
        }
        if (o instanceof Throwable) return Log.getStackTraceString((Throwable) o);
        if (o instanceof Object[]) return Arrays.deepToString((Object[]) o);
        return o.toString();
    }

    private static String join(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) sb.append(sb.length() == 0 ? "" : "\n").append(line);
        return sb.toString();
    }

    /** Turns objects of type T into the text that is logged for them. */
    public abstract static class IFormatter<T> {

        public abstract String format(T t);

        /** T as declared by the subclass (Object if it cannot be resolved). */
        Class<?> type() {
            Type t = getClass().getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) return (Class<?>) arg;
            }
            return Object.class;
        }
    }

    /** Settings of LogUtils; every setter returns this for chaining. */
    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        private boolean log2FileSwitch;
        private String dir;
        private String filePrefix = "util";
        private String fileExtension = ".txt";
        private boolean borderSwitch = true;
        private boolean singleTagSwitch = true;
        private int consoleFilter = V;
        private int fileFilter = V;
        private int stackDeep = 1;
        private int stackOffset;
        private int saveDays = -1;
        private Object fileWriter;
        private final List<IFormatter<?>> formatters = new ArrayList<>();

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        /** Tag for i/e; null or blank means the caller's class name. */
        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public Config setFileExtension(String fileExtension) {
            this.fileExtension = fileExtension;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public Config setSingleTagSwitch(boolean singleTagSwitch) {
            this.singleTagSwitch = singleTagSwitch;
            return this;
        }

        /** Lowest android.util.Log level printed to the console. */
        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        /** Number of caller stack frames in the head. */
        public Config setStackDeep(int stackDeep) {
            this.stackDeep = Math.max(1, stackDeep);
            return this;
        }

        /** Frames skipped above the direct caller when building the head and default tag. */
        public Config setStackOffset(int stackOffset) {
            this.stackOffset = Math.max(0, stackOffset);
            return this;
        }

        public Config setSaveDays(int saveDays) {
            this.saveDays = saveDays;
            return this;
        }

        /** Formatter used for logged objects of its type T. */
        public <T> Config addFormatter(IFormatter<T> formatter) {
            if (formatter != null) formatters.add(formatter);
            return this;
        }

        public Config setFileWriter(Object fileWriter) {
            this.fileWriter = fileWriter;
            return this;
        }

        @Override
        public String toString() {
            return "logSwitch: " + logSwitch
                    + "\nconsoleSwitch: " + consoleSwitch
                    + "\ntag: " + (globalTag == null || globalTag.trim().isEmpty() ? "null" : globalTag)
                    + "\nheadSwitch: " + logHeadSwitch
                    + "\nfileSwitch: " + log2FileSwitch
                    + "\ndir: " + dir
                    + "\nfilePrefix: " + filePrefix
                    + "\nfileExtension: " + fileExtension
                    + "\nborderSwitch: " + borderSwitch
                    + "\nsingleTagSwitch: " + singleTagSwitch
                    + "\nconsoleFilter: " + consoleFilter
                    + "\nfileFilter: " + fileFilter
                    + "\nstackDeep: " + stackDeep
                    + "\nstackOffset: " + stackOffset
                    + "\nsaveDays: " + saveDays
                    + "\nformatters: " + formatters.size()
                    + "\nfileWriter: " + fileWriter;
        }
    }
}
