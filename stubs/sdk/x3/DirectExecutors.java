// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: the direct executor. Only the members app/dispatch/TaggedDispatcher calls.
package x3;

import java.util.concurrent.Executor;

public enum DirectExecutors implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
