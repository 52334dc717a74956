/*
 * Holds HTTP headers as one flat array that alternates names and values, copied from a Builder's
 * list, and prints them one header per line.
 */
package app.http.url;

import java.util.ArrayList;

public final class Headers {

    public final String[] namesAndValues;

    public static final class Builder {

        public final ArrayList<String> namesAndValues = new ArrayList<>(20);
    }

    public Headers(Builder builder) {
        ArrayList<String> arrayList = builder.namesAndValues;
        // The array is a snapshot; later changes to the builder's list do not reach this object.
        this.namesAndValues = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        // Integer division drops an unpaired trailing name; for example, ["A","1","B"] prints only
        // "A: 1\n".
        int length = this.namesAndValues.length / 2;
        for (int pair = 0; pair < length; pair++) {
            String value = null;
            String name = null;
            int nameIndex = pair * 2;
            if (nameIndex >= 0) {
                String[] entries = this.namesAndValues;
                name = nameIndex < entries.length ? entries[nameIndex] : null;
            }
            // A null entry is printed as the text "null" by StringBuilder.append.
            result.append(name);
            result.append(": ");
            int valueIndex = nameIndex + 1;
            if (valueIndex >= 0) {
                String[] entries2 = this.namesAndValues;
                if (valueIndex < entries2.length) {
                    value = entries2[valueIndex];
                }
            }
            result.append(value);
            result.append("\n");
        }
        return result.toString();
    }
}
