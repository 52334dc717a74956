/*
 * Holds a JSON primitive as the text of its body, with a flag marking string values.
 */
package app.json

import app.jsonutil.QuotedStrings

class JsonLiteral(body: Any, val isString: Boolean) : JsonValue() {
    private val content = body.toString()

    override fun getContent(): String = content

    /**
     * Text alone does not decide equality: a string "1" and a bare 1 are not equal, and hashCode
     * mixes the same two fields.
     */
    public override fun equals(other: Any?): Boolean =
        this === other || (other is JsonLiteral
                && isString == other.isString
                && content == other.content)

    public override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    public override fun toString(): String {
        // String literals print quoted through QuotedStrings, and other literals print raw.
        return if (isString) buildString { QuotedStrings.appendQuoted(this, content) } else content
    }
}
