// Stand-in for Zendesk (com.zendesk:support, zendesk.core), not served by the registry here, with only
// the members the app calls.
package zendesk.core;

public class AnonymousIdentity {
}
