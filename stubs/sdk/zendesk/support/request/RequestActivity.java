// Stand-in for Zendesk Support (com.zendesk:support), not served by the registry here, with only the
// members the app calls. The support request screen is not rebuilt: the activity is empty.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RequestActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class);
        }
    }
}
