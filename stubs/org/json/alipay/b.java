// Stand-in for the Alipay SDK's JSON array (org.json.alipay.b), written over Android's org.json:
// the elements of a JSON array, read from text and written back as text.
package org.json.alipay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class b {

    /** The elements in order; objects and arrays inside are c and b. */
    public List 凤凰佳影 = new ArrayList();

    public b(String json) {
        Object value = c.parse(json);
        if (!(value instanceof b))
            throw new IllegalArgumentException("A JSONArray text must start with '['");
        凤凰佳影 = ((b) value).凤凰佳影;
    }

    public b(Collection collection) {
        for (Object element : collection) {
            凤凰佳影.add(c.wrap(element));
        }
    }

    /** The element at the index. */
    public Object 凤凰佳影(int index) {
        return 凤凰佳影.get(index);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int index = 0; index < 凤凰佳影.size(); index++) {
            if (index > 0)
                out.append(',');
            c.write(out, 凤凰佳影.get(index));
        }
        return out.append(']').toString();
    }
}
