// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the impression list message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ac;

import java.util.ArrayList;
import java.util.List;

public class ImpressionList extends com.google.protobuf.n_2 {
    private final List<Impression> impressions = new ArrayList<>();

    public static a_2 newBuilder() {
        return new a_2(new ImpressionList());
    }

    public static a_2 newBuilderFrom(ImpressionList from) {
        ImpressionList copy = new ImpressionList();
        copy.impressions.addAll(from.impressions);
        return new a_2(copy);
    }

    public static void addImpression(ImpressionList list, Impression impression) {
        list.impressions.add(impression);
    }

    public List<Impression> getImpressionsList() {
        return impressions;
    }

    @Override
    public String toString() {
        return "ImpressionList" + impressions;
    }
}
