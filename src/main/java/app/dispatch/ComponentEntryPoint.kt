/*
 * A ScopeCallback whose run tags the scope it is given and then captures one warning message
 * through the static Sentry API.
 */
package app.dispatch

import android.content.Context
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Sentry scope callback (not Hilt glue despite its name) that AppConfigRepository runs through
 * Sentry.withScope when the stored schema cannot be parsed: it tags the scope with the app's
 * package and reports the failure. [kind] is the report's kind; the app passes 2 (schema).
 */
class ComponentEntryPoint(private val context: Context, private val kind: Int) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setTag("package", context.packageName)
        // The kind is sent as its decimal text, so 2 becomes "2".
        scope.setTag("report_kind", kind.toString())
        Sentry.captureMessage("Stored schema_model could not be parsed", SentryLevel.WARNING)
    }
}
