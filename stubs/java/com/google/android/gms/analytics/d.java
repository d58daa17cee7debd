// Stand-in for Google Analytics' HitBuilders: each builder makes the map of one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class d {
    static class Hit {
        final Map<String, String> fields = new HashMap<String, String>();

        Hit(String type) {
            fields.put("type", type);
        }

        public Map<String, String> a() {
            return fields;
        }
    }

    /** A screen view, with custom dimensions and metrics. */
    public static class a extends Hit {
        public a() {
            super("screenview");
        }

        public a a(int index, String dimension) {
            fields.put("dimension" + index, dimension);
            return this;
        }

        public a a(int index, float metric) {
            fields.put("metric" + index, String.valueOf(metric));
            return this;
        }
    }

    /** An event: category, label, action and value. */
    public static class b extends Hit {
        public b() {
            super("event");
        }

        public b a(String category) {
            fields.put("category", category);
            return this;
        }

        public b b(String label) {
            fields.put("label", label);
            return this;
        }

        public b c(String action) {
            fields.put("action", action);
            return this;
        }

        public b a(long value) {
            fields.put("value", String.valueOf(value));
            return this;
        }
    }

    /** A timing: category, label, variable and time. */
    public static class f extends Hit {
        public f() {
            super("timing");
        }

        public f b(String category) {
            fields.put("category", category);
            return this;
        }

        public f c(String label) {
            fields.put("label", label);
            return this;
        }

        public f a(String variable) {
            fields.put("variable", variable);
            return this;
        }

        public f a(long value) {
            fields.put("value", String.valueOf(value));
            return this;
        }
    }
}
