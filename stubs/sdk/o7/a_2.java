// Stand-in for the Flipper client (com.facebook.flipper, the debugging bridge Intercom can hand its OkHttp
// interceptor to), which R8 moved into the app's packages as o7.a_2: only the parameter type of
// io/intercom/android/sdk/api/FlipperInterceptorProvider, which reads nothing from it.
package o7;

public class a_2 {
}
