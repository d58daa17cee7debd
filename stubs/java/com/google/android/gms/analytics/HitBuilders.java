// Stand-in for Google Analytics' HitBuilders: each builder makes the map of one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    static class HitBuilder {
        /**
         * The keys here are plain words such as type, category and dimension1, not the short
         * &-prefixed parameter keys that the real builders put in the map.
         */
        final Map<String, String> fields = new HashMap<String, String>();

        HitBuilder(String type) {
            fields.put("type", type);
        }

        public Map<String, String> build() {
            return fields;
        }
    }

    /** A screen view, with custom dimensions and metrics. */
    public static class ScreenViewBuilder extends HitBuilder {
        public ScreenViewBuilder() {
            super("screenview");
        }

        public ScreenViewBuilder setCustomDimension(int index, String dimension) {
            fields.put("dimension" + index, dimension);
            return this;
        }

        public ScreenViewBuilder setCustomMetric(int index, float metric) {
            fields.put("metric" + index, String.valueOf(metric));
            return this;
        }
    }

    /** An event: category, label, action and value. */
    public static class EventBuilder extends HitBuilder {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            fields.put("category", category);
            return this;
        }

        public EventBuilder setLabel(String label) {
            fields.put("label", label);
            return this;
        }

        public EventBuilder setAction(String action) {
            fields.put("action", action);
            return this;
        }

        public EventBuilder setValue(long value) {
            fields.put("value", String.valueOf(value));
            return this;
        }
    }

    /** A timing: category, label, variable and time. */
    public static class TimingBuilder extends HitBuilder {
        public TimingBuilder() {
            super("timing");
        }

        public TimingBuilder setCategory(String category) {
            fields.put("category", category);
            return this;
        }

        public TimingBuilder setLabel(String label) {
            fields.put("label", label);
            return this;
        }

        public TimingBuilder setVariable(String variable) {
            fields.put("variable", variable);
            return this;
        }

        public TimingBuilder setValue(long value) {
            fields.put("value", String.valueOf(value));
            return this;
        }
    }
}
