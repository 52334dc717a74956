// Stand-in for Zendesk Support (com.zendesk:support), not served by the registry here, with only the
// members the app calls.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
