/*
 * Models an HTTP URL assembled by a Builder. The constructor keeps the host, the effective port,
 * the percent-decoded path segments and the builder's rendered string. Equality, hashing and
 * toString all use that rendered string. Percent decoding works on UTF-8 bytes, so consecutive
 * escapes can combine into one character.
 */
package app.http.url;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HttpUrl2 {

    public final List<String> pathSegments;

    public HttpUrl2(Builder builder) {
        emptyString();
        emptyString();
        int builderPort = builder.port;
        this.host = builder.host;
        // A port of -1 means unset and is replaced by the scheme default; for example, "https"
        // gives 443, and an unknown scheme stays -1.
        this.port = builderPort == -1 ? defaultPort(builder.scheme) : builderPort;
        this.pathSegments = percentDecodeAll(builder.pathSegments);
        this.url = builder.toString();
    }

    public static int defaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }
        return str.equals("https") ? 443 : -1;
    }

    public static String emptyString() {
        return percentDecode("", 0);
    }

    /**
     * Decodes the first limit characters; when no '%' appears before limit, the fast path returns
     * substring(0, limit) unchanged.
     */
    public static String percentDecode(String str, int limit) {
        int pos = 0;
        while (pos < limit) {
            if (str.charAt(pos) != '%') {
                pos++;
            } else {
                // From the first '%', the prefix already scanned is copied and the rest is rebuilt
                // byte by byte, so escaped bytes can form multi-byte UTF-8 characters.
                Buffer utf8Buffer = new Buffer();
                utf8Buffer.writeUtf8(str, 0, pos);
                while (pos < limit) {
                    int codePointAt = str.codePointAt(pos);
                    int lastHexIndex = pos + 2;
                    // A '%' without two characters after it within limit is kept as literal text.
                    if (codePointAt != 37 || lastHexIndex >= limit) {
                        utf8Buffer.writeUtf8CodePoint(codePointAt);
                    } else {
                        int hexDigitValue = hexDigitValue(str.charAt(pos + 1));
                        int hexDigitValue2 = hexDigitValue(str.charAt(lastHexIndex));
                        if (hexDigitValue == -1 || hexDigitValue2 == -1) {
                            utf8Buffer.writeUtf8CodePoint(codePointAt);
                        } else {
                            // For example, "%41": digits 4 and 1 give (4 << 4) + 1 = 65, written
                            // as one byte, while "%zz" fails hexDigitValue and stays as text.
                            utf8Buffer.writeByte((hexDigitValue << 4) + hexDigitValue2);
                            // skip the two hex digits of the escape
                            pos = lastHexIndex;
                        }
                    }
                    // After an escape, pos sits on the last hex digit, and adding the '%' width of
                    // 1 moves it past the escape.
                    pos += Character.charCount(codePointAt);
                }
                return utf8Buffer.readUtf8();
            }
        }
        return str.substring(0, limit);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof HttpUrl2) && ((HttpUrl2) obj).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    /**
     * Null segments stay null, and the result is wrapped as unmodifiable, so callers can't change
     * pathSegments.
     */
    public final List percentDecodeAll(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            arrayList.add(str != null ? percentDecode(str, str.length()) : null);
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        return this.url;
    }

    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        char base = 'a';
        if (c < 'a' || c > 'f') {
            base = 'A';
            if (c < 'A' || c > 'F') {
                return -1;
            }
        }
        // For example, 'c' and 'C' both give 12, '7' gives 7, and 'g' gives -1.
        return (c - base) + 10;
    }

    public static final class Builder {

        public String scheme;

        public String host;

        public int port = -1;
        public final ArrayList pathSegments;

        public Builder() {
            ArrayList arrayList = new ArrayList();
            this.pathSegments = arrayList;
            // Starts with one empty segment, so a fresh builder renders a trailing "/" after the
            // host.
            arrayList.add("");
        }

        @Override
        public final String toString() {
            StringBuilder result = new StringBuilder();
            result.append(this.scheme);
            result.append("://");
            // IPv6 hosts are wrapped in brackets
            if (this.host.indexOf(58) != -1) {
                result.append('[');
                result.append(this.host);
                result.append(']');
            } else {
                result.append(this.host);
            }
            int effectivePort = this.port;
            if (effectivePort == -1) {
                effectivePort = HttpUrl2.defaultPort(this.scheme);
            }
            // The port is written only when it differs from the scheme default; for example,
            // "https" with 8443 adds ":8443", while 443 or -1 adds nothing.
            if (effectivePort != HttpUrl2.defaultPort(this.scheme)) {
                result.append(':');
                result.append(effectivePort);
            }
            ArrayList arrayList = this.pathSegments;
            int size = arrayList.size();
            // Each segment gets its own leading '/'; for example, ["a", "b"] renders as "/a/b".
            for (int index = 0; index < size; index++) {
                result.append('/');
                result.append((String) arrayList.get(index));
            }
            return result.toString();
        }
    }

    public final String url;
    public final int port;
    public final String host;
}
