// Stand-in for Kotlin's synthetic DefaultConstructorMarker (the runtime copy in the app's runtime/ package is left
// out of the build): the marker type the survey-colour constructor takes; always passed as null.
package runtime;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
