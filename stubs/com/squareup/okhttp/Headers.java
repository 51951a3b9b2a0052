// Stands in for OkHttp 2's Headers: the header fields of one HTTP reply.
package com.squareup.okhttp;

import java.util.List;
import java.util.Map;

public class Headers {

    private final Map<String, List<String>> fields;

    public Headers(Map<String, List<String>> fields) {
        this.fields = fields;
    }

    /**
     * The last value of the named field, the name compared without case; null if absent.
     */
    public String get(String name) {
        for (Map.Entry<String, List<String>> entry : fields.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)) {
                List<String> values = entry.getValue();
                return values.get(values.size() - 1);
            }
        }
        return null;
    }
}
